/*
 * Turns two clock-time strings into the milliseconds from the first to the second, using only the
 * leading HH:mm of each string.
 */
package com.example.database;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeDifference {

    public static long difference;

    @SuppressLint("SimpleDateFormat")
    public static long getTimeDifference(String s, String e) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String end = e.substring(0, 5);
        String start = s.substring(0, 5);
        try {
            Date ends = simpleDateFormat.parse(end);
            Date starts = simpleDateFormat.parse(start);
            // Both times parse onto the same day, so "05:30" to "12:15" gives 24,300,000, and an
            // end before the start gives a negative result.
            difference =  ends.getTime() - starts.getTime();
        } catch (ParseException e2) {
            e2.printStackTrace();
        }

        return difference;
    }
}
