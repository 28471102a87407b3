/*
 * Runs on the main activity's uiHandler for each countdown message. It writes the current HH:mm
 * time into the clock view, reads the six prayer times back from their text views, and picks the
 * nearest upcoming prayer. It then stores the hours and minutes left on the activity, writes a
 * countdown line naming that prayer, and gives that prayer's time a different colour from the
 * other five. The text views are the only input, so each must already start with an HH:mm time
 * before the first message arrives.
 */
package com.lanlavex.prayer.free;

import android.os.Handler;
import android.os.Message;

import com.example.database.TimeDifference;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Built with the implicit no-argument Handler constructor, it binds to the Looper of the thread
 * that creates it. That thread needs a Looper, and it must be the UI thread for these view updates
 * to be allowed.
 */
class PrayerCountdownHandler extends Handler {
    final MainActivity activity;
    PrayerCountdownHandler(MainActivity context) {
        activity = context;
    }

    /**
     * Takes the index chosen in handleMessage, from 0 for Fajar to 5 for the sixth row, and
     * rewrites the countdown line with that prayer's label and the activity's hoursLeft and
     * minutesLeft, so those must be set first. The chosen row gets the diffrentcolor resource and
     * the other five get samecolor. Any index outside 0 to 5 changes nothing.
     */
    private void updateHighlight(int index) {
        if (index == 0) { activity.timeDifferenceView.setText("Fajar After " + activity.hoursLeft + " hour " + activity.minutesLeft + " mins");
                activity.prayerTime1.setTextColor(activity.prayerTime1.getResources().getColor(R.drawable.diffrentcolor));
                activity.prayerTime2.setTextColor(activity.prayerTime2.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime3.setTextColor(activity.prayerTime3.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime4.setTextColor(activity.prayerTime4.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime5.setTextColor(activity.prayerTime5.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime6.setTextColor(activity.prayerTime6.getResources().getColor(R.drawable.samecolor)); }
            if (index == 1) { activity.timeDifferenceView.setText("Shorook After " + activity.hoursLeft + " hour " + activity.minutesLeft + " mins");
                activity.prayerTime2.setTextColor(activity.prayerTime2.getResources().getColor(R.drawable.diffrentcolor));
                activity.prayerTime1.setTextColor(activity.prayerTime1.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime3.setTextColor(activity.prayerTime3.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime4.setTextColor(activity.prayerTime4.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime5.setTextColor(activity.prayerTime5.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime6.setTextColor(activity.prayerTime6.getResources().getColor(R.drawable.samecolor)); }
            if (index == 2) { activity.timeDifferenceView.setText("Zuher After " + activity.hoursLeft + " hour " + activity.minutesLeft + " mins");
                activity.prayerTime3.setTextColor(activity.prayerTime3.getResources().getColor(R.drawable.diffrentcolor));
                activity.prayerTime1.setTextColor(activity.prayerTime1.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime2.setTextColor(activity.prayerTime2.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime4.setTextColor(activity.prayerTime4.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime5.setTextColor(activity.prayerTime5.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime6.setTextColor(activity.prayerTime6.getResources().getColor(R.drawable.samecolor)); }
            if (index == 3) { activity.timeDifferenceView.setText("Asar After " + activity.hoursLeft + " hour " + activity.minutesLeft + " mins");
                activity.prayerTime4.setTextColor(activity.prayerTime4.getResources().getColor(R.drawable.diffrentcolor));
                activity.prayerTime1.setTextColor(activity.prayerTime1.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime2.setTextColor(activity.prayerTime2.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime3.setTextColor(activity.prayerTime3.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime5.setTextColor(activity.prayerTime5.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime6.setTextColor(activity.prayerTime6.getResources().getColor(R.drawable.samecolor)); }
            if (index == 4) { activity.timeDifferenceView.setText("Maghrib After " + activity.hoursLeft + " hour " + activity.minutesLeft + " mins");
                activity.prayerTime5.setTextColor(activity.prayerTime5.getResources().getColor(R.drawable.diffrentcolor));
                activity.prayerTime1.setTextColor(activity.prayerTime1.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime2.setTextColor(activity.prayerTime2.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime3.setTextColor(activity.prayerTime3.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime4.setTextColor(activity.prayerTime4.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime6.setTextColor(activity.prayerTime6.getResources().getColor(R.drawable.samecolor)); }
            if (index == 5) { activity.timeDifferenceView.setText("lsha After " + activity.hoursLeft + " hour " + activity.minutesLeft + " mins");
                activity.prayerTime6.setTextColor(activity.prayerTime6.getResources().getColor(R.drawable.diffrentcolor));
                activity.prayerTime5.setTextColor(activity.prayerTime5.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime1.setTextColor(activity.prayerTime1.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime2.setTextColor(activity.prayerTime2.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime3.setTextColor(activity.prayerTime3.getResources().getColor(R.drawable.samecolor));
                activity.prayerTime4.setTextColor(activity.prayerTime4.getResources().getColor(R.drawable.samecolor)); }
    }

    /**
     * Any message triggers a full update, whatever its what value.
     */
    @Override public void handleMessage(Message msg) {
        // A new formatter is built on every tick. HH gives 24-hour hours, such as 13:05 rather
        // than 1:05, matching the five-character prefixes taken from the prayer rows below.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        activity.currentDate = new Date();
        activity.clockView.setText(timeFormat.format(activity.currentDate));
        // These casts require each getText to return a String. A TextView whose text is a
        // Spannable or other CharSequence would throw ClassCastException here.
        activity.prayerText1 = (String) activity.prayerTime1.getText();
        activity.prayerText2 = (String) activity.prayerTime2.getText();
        activity.prayerText3 = (String) activity.prayerTime3.getText();
        activity.prayerText4 = (String) activity.prayerTime4.getText();
        activity.prayerText5 = (String) activity.prayerTime5.getText();
        activity.prayerText6 = (String) activity.prayerTime6.getText();

        // The clock is read back from the view it was just written to, so currentTime equals the
        // HH:mm string formatted above.
        String currentTime = (String) activity.clockView.getText();
        // Only the first five characters are used, so anything after HH:mm is ignored. A row
        // shorter than five characters throws StringIndexOutOfBoundsException.
        String fajardt = activity.prayerText1.substring(0, 5);
        String sunrisedt = activity.prayerText2.substring(0, 5);
        String dhuhrdt = activity.prayerText3.substring(0, 5);
        String asrdt = activity.prayerText4.substring(0, 5);
        String maghribdt = activity.prayerText5.substring(0, 5);
        String ishadt = activity.prayerText6.substring(0, 5);

        // Each call gives the millisecond offset from the clock time to one prayer time. The signs
        // and sizes of these six values drive the choice made below.
        long df = TimeDifference.getTimeDifference(currentTime, fajardt);
        long ds = TimeDifference.getTimeDifference(currentTime, sunrisedt);
        long dd = TimeDifference.getTimeDifference(currentTime, dhuhrdt);
        long da = TimeDifference.getTimeDifference(currentTime, asrdt);
        long dm = TimeDifference.getTimeDifference(currentTime, maghribdt);
        long di = TimeDifference.getTimeDifference(currentTime, ishadt);

        // Prayers whose time has already passed are pushed behind all others
        long BIG = 999999999L;
        // A negative difference counts as already passed and becomes BIG, except Fajar, which then
        // counts to tomorrow's Fajar one day later and wins once every prayer has passed.
        long[] diffs = new long[]{ df < 0 ? df + 86400000L : df, ds < 0 ? BIG : ds, dd < 0 ? BIG : dd,
                da < 0 ? BIG : da, dm < 0 ? BIG : dm, di < 0 ? BIG : di };

        // Strict < keeps the earliest index on ties.
        int idx = 0;
        // For example, at 14:00 with Fajar 04:40, sunrise 06:00, Dhuhr 12:10, Asar 15:30, Maghrib
        // 18:10 and Isha 19:40, diffs is {52,800,000, BIG, BIG, 5,400,000, 15,000,000,
        // 20,400,000}, so the loop ends with idx 3 and min 5,400,000.
        long min = diffs[0];
        for (int i = 1; i < diffs.length; i++) {
            if (diffs[i] < min) { min = diffs[i]; idx = i; }
        }

        // Split the nearest difference into hours and minutes within a day
        long days = min / 86400000L;
        // Differences are in milliseconds, and whole days are dropped from the display. For
        // example, 5,400,000 ms gives 0 days and 1 hour.
        activity.hoursLeft = (min - 86400000L * days) / 3600000L;
        // Minutes are what is left after whole days and hours, so 5,400,000 minus 3,600,000 leaves
        // 1,800,000, which gives 30. Both divisions truncate, so 59 seconds left still shows 0
        // minutes.
        activity.minutesLeft = (min - days * 86400000L - activity.hoursLeft * 3600000L) / 60000L;

        activity.timeDifferenceView.setText("Asar After " + activity.hoursLeft + " hour " + activity.minutesLeft + " mins");
        // updateHighlight reads the hoursLeft and minutesLeft just stored, so it must follow the
        // two assignments above.
        updateHighlight(idx);
        // Passes the message on to Handler's own handleMessage, which does nothing by default.
        super.handleMessage(msg);
    }
}
