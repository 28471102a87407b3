package com.lanlavex.prayer.free;

import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

class HijriDateUtil {

    /**
     * Today's date in the Hijri calendar, for example "7 Rajab 1448".
     */
    static String getHijriDate() {
        return DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).format(HijrahDate.now());
    }
}
