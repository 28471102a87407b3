/*
 * Robolectric tests for the main prayer-times screen and the adhan screen it schedules. Times come
 * from the default place unless a test stores an adjustment, a daylight offset or a clock hour.
 * countdownTo and minutes turn the shown clock and an expected time into the exact countdown text,
 * so the checks hold whenever the tests run. Other tests cover horn scheduling, adhan playback,
 * ringer muting, timer threads, the slide-out panel and navigation.
 */
package com.lanlavex.prayer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ScreenHarness {
    /**
     * Expected times for the default place with no adjustment, in screen order, starting with
     * Fajar at 05:43.
     */
    static final String[] DEFAULT_TIMES = {"05:43", "07:16", "12:06", "14:36", "16:54", "18:22"};
    static final int[] TIME_IDS = {R.id.time1, R.id.time2, R.id.time3, R.id.time4, R.id.time5, R.id.time6};

    /**
     * Checks only as many rows as times are given, so a caller may pass a prefix.
     */
    static void assertTimes(MainActivity main, String... times) {
        for (int i = 0; i < times.length; i++) assertEquals(times[i], text(main, TIME_IDS[i]));
    }

    /** The countdown text the screen should show for a prayer at the given "HH:mm". */
    static String countdownTo(MainActivity main, String name, String at) {
        // Minutes from the shown clock to the prayer, wrapped into one day: a clock of 20:00 and a
        // prayer at 05:43 give floorMod(343 - 1200, 1440) = 583, which is 9 hour 43 mins.
        int left = Math.floorMod(minutes(at) - minutes(text(main, R.id.time)), 24 * 60);
        return name + " After " + left / 60 + " hour " + left % 60 + " mins";
    }

    static int minutes(String hhmm) {
        // Expects zero-padded "HH:mm", with hours at characters 0-1 and minutes at 3-4, so "05:43"
        // gives 343.
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    @Test public void showsDatesPlaceTimesAndCountdownToNextPrayer() throws Exception {
        MainActivity main = startMain();
        Calendar today = Calendar.getInstance();
        // Calendar months start at zero, so one is added for the numeric month in the expected
        // date line.
        assertEquals(today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + " " + today.get(Calendar.DAY_OF_MONTH)
                + "/ " + (today.get(Calendar.MONTH) + 1) + "/ " + today.get(Calendar.YEAR), text(main, R.id.yearmonthday));
        // Only the shape of the Hijri date is checked: a day, a month name and a 14xx year.
        assertTrue(text(main, R.id.Higritime).matches("\\d{1,2} \\S.* 14\\d\\d"));
        assertEquals("Afghanistan", text(main, R.id.button1text1));
        assertEquals("AndkHvoy", text(main, R.id.button1text2));
        assertEquals("242°Clockwise", text(main, R.id.button2text2));
        assertTimes(main, DEFAULT_TIMES);
        // Zuher at 12:06 is expected next, and only its row, index 2, gets the highlight color.
        assertEquals(countdownTo(main, "Zuher", "12:06"), text(main, R.id.diffrenttime));
        int next = main.getResources().getColor(R.drawable.diffrentcolor);
        int other = main.getResources().getColor(R.drawable.samecolor);
        for (int i = 0; i < 6; i++) {
            assertEquals(i == 2 ? next : other, main.<android.widget.TextView>findViewById(TIME_IDS[i]).getCurrentTextColor());
        }
    }

    @Test public void nearestPrayerStillAheadWins() throws Exception {
        // Moving the third time 180 minutes later, from 12:06 to 15:06, puts Asar at 14:36 first,
        // so the nearest upcoming time wins, not the next row.
        prefs.setAdjustTime3("180");
        MainActivity main = startMain();
        assertEquals(countdownTo(main, "Asar", "14:36"), text(main, R.id.diffrenttime));
        assertEquals(main.getResources().getColor(R.drawable.diffrentcolor), main.prayerTime4.getCurrentTextColor());
    }

    @Test public void afterIshaCountsToTomorrowsFajar() throws Exception {
        // At 20:00 every time today has passed, so the countdown wraps to Fajar the next morning.
        setLocalHour(20);
        MainActivity main = startMain();
        assertEquals(countdownTo(main, "Fajar", "05:43"), text(main, R.id.diffrenttime));
        assertEquals(main.getResources().getColor(R.drawable.diffrentcolor), main.prayerTime1.getCurrentTextColor());
    }

    @Test public void timeMovedPastMidnightWraps() throws Exception {
        // 18:22 plus 340 minutes is 24:02, which wraps to 00:02.
        prefs.setAdjustTime6("340");
        assertEquals("00:02", text(startMain(), R.id.time6));
    }

    /**
     * Turning horn 1 on must schedule the adhan screen with ID 1 within a day; turning it off must
     * start nothing over the next two days.
     */
    @Test public void hornSchedulesTheAdhanUntilTurnedOff() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.horn1);
        assertTrue(prefs.getHorn1());
        assertSame(main.speakerOnIcon, main.hornButton1.getBackground());
        idleFor(Duration.ofDays(1));
        Intent adhan = shadowOf(main).getNextStartedActivity();
        assertEquals(RealMusicPlay.class.getName(), adhan.getComponent().getClassName());
        assertEquals(1, adhan.getIntExtra("ID", 0));

        click(main, R.id.horn1);
        assertFalse(prefs.getHorn1());
        assertSame(main.speakerOffIcon, main.hornButton1.getBackground());
        idleFor(Duration.ofDays(2));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test public void adhanScreenPausesResumesAndClosesAtTheEnd() {
        // ID picks the prayer slot; slot 3 has no auto-silence stored here.
        RealMusicPlay play = Robolectric.buildActivity(RealMusicPlay.class, new Intent().putExtra("ID", 3)).setup().get();
        assertTrue(play.adhanPlayer.isPlaying());
        assertTrue(text(play, R.id.time).matches("\\d\\d:\\d\\d"));
        click(play, R.id.play);
        assertFalse(play.adhanPlayer.isPlaying());
        assertEquals(R.drawable.play_btn, shadowOf(play.playButton.getBackground()).getCreatedFromResId());
        click(play, R.id.play);
        assertTrue(play.adhanPlayer.isPlaying());
        assertEquals(R.drawable.pause_btn, shadowOf(play.playButton.getBackground()).getCreatedFromResId());
        // After two seconds of idle time the screen is expected to close on its own.
        idleFor(Duration.ofSeconds(2));
        assertTrue(play.isFinishing());
    }

    @Test public void adhanScreenBackStopsAndCloses() {
        RealMusicPlay play = Robolectric.buildActivity(RealMusicPlay.class, new Intent().putExtra("ID", 3)).setup().get();
        click(play, R.id.back);
        assertNull(play.adhanPlayer);
        assertTrue(play.isFinishing());
    }

    /**
     * Only slot 2 has auto-silence on, so a ringing call mutes the ring stream for ID 2 and not
     * for ID 3.
     */
    @Test public void ringMutesTheRingerOnlyWithThatPrayersAutoSilence() {
        prefs.setAutoSilenceState2(true);
        for (int id : new int[]{3, 2}) {
            RealMusicPlay play = Robolectric.buildActivity(RealMusicPlay.class, new Intent().putExtra("ID", id)).setup().get();
            shadowOf((TelephonyManager) play.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
            AudioManager audio = (AudioManager) play.getSystemService(Context.AUDIO_SERVICE);
            assertEquals(id == 2, audio.isStreamMute(AudioManager.STREAM_RING));
        }
    }

    /**
     * Back must release the player, and a screen that has been closed must neither keep its player
     * nor mute the ringer when a call comes in.
     */
    @Test public void adhanScreenLetsGoOfItsPlayerAndCallsOnceClosed() {
        RealMusicPlay play = Robolectric.buildActivity(RealMusicPlay.class, new Intent().putExtra("ID", 3)).setup().get();
        MediaPlayer player = play.adhanPlayer;
        play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        prefs.setAutoSilenceState2(true);
        ActivityController<RealMusicPlay> controller = Robolectric.buildActivity(RealMusicPlay.class, new Intent().putExtra("ID", 2)).setup();
        player = controller.get().adhanPlayer;
        idleFor(Duration.ofSeconds(2));
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        shadowOf((TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        assertFalse(((AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE)).isStreamMute(AudioManager.STREAM_RING));
    }

    /**
     * After setup one countdown timer runs; a pause, resume, pause cycle, even with a horn click
     * first, must end with one Timer thread fewer than that count.
     */
    @Test public void pauseStopsTheCountdownTimerThatResumeStarted() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        long running = countdownTimers();
        click(controller.get(), R.id.horn1);
        controller.pause().resume().pause();
        // Timer threads exit some time after being cancelled, so the loop polls up to 100 times at
        // 10 ms intervals.
        for (int i = 0; i < 100 && countdownTimers() >= running; i++) Thread.sleep(10);
        assertEquals(running - 1, countdownTimers());
    }

    static long countdownTimers() {
        // java.util.Timer names its threads "Timer-" plus a number, so this counts live timers
        // across the JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test public void menuSlidesThePanelInAndOut() throws Exception {
        MainActivity main = startMain();
        View panel = main.findViewById(R.id.dialogview);
        // The panel starts hidden; the menu toggles it, and a tap on the bottom layout hides it.
        assertEquals(View.GONE, panel.getVisibility());
        click(main, R.id.dialogmenu);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(main, R.id.dialogmenu);
        assertEquals(View.GONE, panel.getVisibility());
        click(main, R.id.dialogmenu);
        click(main, R.id.bottamlayout);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test public void panelEntriesAndRowsOpenTheirScreens() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.dialogQibla);
        follow(main, FrameActivity.class);
        click(main, R.id.dialogsettings);
        follow(main, CountryCityActivity.class);
        click(main, R.id.layoutcountry);
        follow(main, CountryCityActivity.class);
        click(main, R.id.LinearLayout2);
        follow(main, FrameActivity.class);
        click(main, R.id.dialogShare);
        // Share goes through a chooser that wraps a plain-text send intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
    }

    @Test public void backLeavesTheApp() throws Exception {
        MainActivity main = startMain();
        // onKeyDown for back must report the key as handled and finish the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(main.isFinishing());
    }
}
