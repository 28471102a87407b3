package com.lanlavex.prayer.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.settings.SettingsStore;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Shared set-up for the screen tests: the local clock reads 10:xx (the default city's Zuher at
 * 12:06 is then the next prayer), media has info, and screens open from the intents the app sends.
 */
abstract class ScreenHarness {
    private TimeZone savedZone;
    SettingsStore prefs;

    @Before public void setUpHost() {
        savedZone = TimeZone.getDefault();
        setLocalHour(10);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        prefs = new SettingsStore(RuntimeEnvironment.getApplication());
    }

    @After public void restoreZone() { TimeZone.setDefault(savedZone); }

    /** Picks a whole-hour GMT offset under which the local clock reads hour:xx. */
    static void setLocalHour(int hour) {
        int offset = Math.floorMod(hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /** Opens the main screen and waits for the first countdown refresh. */
    MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView countdown = main.findViewById(R.id.diffrenttime);
        for (int i = 0; i < 500 && countdown.getText().length() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        return main;
    }

    /** Opens the screen that the activity has just asked for, checking its class. */
    <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static void idleFor(Duration duration) { shadowOf(Looper.getMainLooper()).idleFor(duration); }

    static String text(Activity activity, int id) { return ((TextView) activity.findViewById(id)).getText().toString(); }

    static void click(Activity activity, int id) { activity.findViewById(id).performClick(); }
}
