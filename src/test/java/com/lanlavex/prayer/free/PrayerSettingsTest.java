/*
 * Drives the per-prayer settings screens under Robolectric. Each test opens the main screen
 * through the harness, clicks a prayer row and follows the started intent to MainLayoutListen.
 * From there it follows to the delay, adjustment or auto-silence screen. It then checks both what
 * the screens show and what the settings store holds. Values written to prefs before a page opens
 * are what it displays. The harness's 10:xx local clock is what the timing checks rely on.
 */
package com.lanlavex.prayer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PrayerSettingsTest extends ScreenHarness {

    /** Opens the prayer page of the given main-screen row. */
    MainLayoutListen openPage(MainActivity main, int row) {
        click(main, row);
        return follow(main, MainLayoutListen.class);
    }

    @Test public void prayerPageShowsItsNameAndStoredValues() throws Exception {
        prefs.setAdhanDelay4("5");
        prefs.setAdjustTime4("-3");
        // Row 4 is the Asar page, so it shows the values stored under the setters ending in 4.
        MainLayoutListen page = openPage(startMain(), R.id.LinearLayoutMain4);
        assertEquals("Asar", text(page, R.id.textView1));
        assertEquals("[5]", text(page, R.id.textView2));
        assertEquals("[ -3 ]", text(page, R.id.textView3));
        assertEquals("off", text(page, R.id.textView4));
        // button1 closes the page without opening anything else.
        click(page, R.id.button1);
        assertTrue(page.isFinishing());
    }

    @Test public void delayRaisedTwiceMovesTheAdhanAndCancelStoresNothing() throws Exception {
        MainActivity main = startMain();
        MainLayoutListen page = openPage(main, R.id.LinearLayoutMain1);
        click(page, R.id.textView2);
        AdhanDelay delay = follow(page, AdhanDelay.class);
        click(delay, R.id.iamgebutton2);
        click(delay, R.id.iamgebutton2);
        assertEquals("2", text(delay, R.id.textView1));
        // OK writes the shown value to the store and closes the delay screen.
        click(delay, R.id.imageButtonOK);
        assertTrue(delay.isFinishing());
        assertEquals("2", prefs.getAdhanDelay());
        // The page does not refresh by itself in this test, so onResume is called by hand to make
        // it reread the store.
        page.onResume();
        assertEquals("[2]", text(page, R.id.textView2));

        click(page, R.id.textView2);
        AdhanDelay cancelled = follow(page, AdhanDelay.class);
        // Lowering and then cancelling must leave the stored "2" untouched.
        click(cancelled, R.id.iamgebutton1);
        click(cancelled, R.id.cancle);
        assertTrue(cancelled.isFinishing());
        assertEquals("2", prefs.getAdhanDelay());

        // Fajar is at 05:43; with the delay its adhan comes at 05:45 tomorrow, not before.
        click(main, R.id.horn1);
        Calendar due = Calendar.getInstance();
        // At 10:xx local, today's 05:45 has passed, so the next one is tomorrow.
        due.add(Calendar.DAY_OF_MONTH, 1);
        due.set(Calendar.HOUR_OF_DAY, 5);
        due.set(Calendar.MINUTE, 45);
        due.set(Calendar.SECOND, 0);
        long wait = due.getTimeInMillis() - System.currentTimeMillis();
        // Idle until 30 s before the due time; no adhan screen may have started yet.
        idleFor(Duration.ofMillis(wait - 30000));
        assertNull(shadowOf(main).getNextStartedActivity());
        // One more minute crosses 05:45, so RealMusicPlay must now be started.
        idleFor(Duration.ofMinutes(1));
        Intent adhan = shadowOf(main).getNextStartedActivity();
        assertEquals(RealMusicPlay.class.getName(), adhan.getComponent().getClassName());
    }

    @Test public void adjustmentLoweredOnceMovesThatPrayersTime() throws Exception {
        MainActivity main = startMain();
        MainLayoutListen page = openPage(main, R.id.LinearLayoutMain3);
        click(page, R.id.textView3);
        AdjustTime adjust = follow(page, AdjustTime.class);
        click(adjust, R.id.iamgebutton1);
        click(adjust, R.id.iamgebuttonok);
        assertTrue(adjust.isFinishing());
        assertEquals("-1", prefs.getAdjustTime3());
        // Row 3 is Zuher at 12:06; one press lowers it to 12:05 while the other listed times keep
        // their values.
        MainScreenTest.assertTimes(startMain(), "05:43", "07:16", "12:05", "14:36");
    }

    @Test public void tickingAutoSilenceTurnsThePageEntryOn() throws Exception {
        MainLayoutListen page = openPage(startMain(), R.id.LinearLayoutMain5);
        click(page, R.id.textView4);
        AutoSilence silence = follow(page, AutoSilence.class);
        click(silence, R.id.checkBox1);
        // The tick is stored at once, before idbutton closes the screen.
        assertTrue(prefs.isAutoSilenceState5());
        click(silence, R.id.idbutton);
        assertTrue(silence.isFinishing());
        page.onResume();
        assertEquals("on", text(page, R.id.textView4));
    }
}
