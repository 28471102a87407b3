package com.example.data;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateNames {

    /**
     * Returns the English name of the date's month; a null date means today.
     */
    public static String getMonthName(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[calendar.get(Calendar.MONTH)];
    }
}
