/*
 * Robolectric tests for the adhan-sound chooser and the recorder screen. They tap rows and
 * buttons, then check which row shows the check drawable, whether the preview player is playing or
 * released, and which screen starts next. They also check the toasts the recorder shows when its
 * buttons are pressed out of order.
 */
package com.lanlavex.prayer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdhanSoundTest extends ScreenHarness {

    /**
     * Runs the chooser through setup so its views and listeners exist before any click.
     */
    static AdhanAudio sounds() { return Robolectric.buildActivity(AdhanAudio.class).setup().get(); }

    /**
     * Reads the resource id behind the row's right-hand compound drawable, index 2, so a test can
     * tell check from uncheck.
     */
    static int tick(android.widget.TextView row) { return shadowOf(row.getCompoundDrawables()[2]).getCreatedFromResId(); }

    @Test public void defaultRowTicksAndPlaysAndOkStopsAndCloses() {
        AdhanAudio sounds = sounds();
        click(sounds, R.id.defaultsounds);
        assertEquals(R.drawable.check, tick(sounds.defaultSoundsView));
        assertEquals(R.drawable.uncheck, tick(sounds.recordAudioView));
        assertTrue(sounds.mediaPlayer.isPlaying());
        // OK must release the preview, leaving mediaPlayer null, and close the screen.
        click(sounds, R.id.oklclose);
        assertNull(sounds.mediaPlayer);
        assertTrue(sounds.isFinishing());
    }

    /**
     * A second tap on the default row must end the first player, whose shadow reaches END, while a
     * new one plays.
     */
    @Test public void defaultRowTappedAgainReleasesTheFirstPreview() {
        AdhanAudio sounds = sounds();
        click(sounds, R.id.defaultsounds);
        MediaPlayer first = sounds.mediaPlayer;
        click(sounds, R.id.defaultsounds);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(sounds.mediaPlayer.isPlaying());
    }

    /**
     * The record row should tick itself and start musicPlay; the browse row then moves the tick
     * and launches the system music player by its action.
     */
    @Test public void recordRowOpensTheRecorderAndBrowseRowTheMusicPlayer() {
        AdhanAudio sounds = sounds();
        click(sounds, R.id.recordaudio);
        assertEquals(R.drawable.check, tick(sounds.recordAudioView));
        follow(sounds, musicPlay.class);
        click(sounds, R.id.browserfolder);
        assertEquals(R.drawable.check, tick(sounds.browserFolderView));
        assertEquals(R.drawable.uncheck, tick(sounds.recordAudioView));
        assertEquals(MediaStore.INTENT_ACTION_MUSIC_PLAYER, shadowOf(sounds).getNextStartedActivity().getAction());
    }

    /**
     * The record row stops the preview, so mediaPlayer is null before back is sent as a down and
     * up pair.
     */
    @Test public void backAfterTheRecordRowStoppedThePreviewCloses() {
        AdhanAudio sounds = sounds();
        click(sounds, R.id.defaultsounds);
        click(sounds, R.id.recordaudio);
        assertNull(sounds.mediaPlayer);
        sounds.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sounds.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(sounds.isFinishing());
    }

    /**
     * Walks the recorder in order: a save before any recording, a repeated record and a repeated
     * play each draw a warning toast and change nothing.
     */
    @Test public void recorderRecordsStopsPlaysAndSaves() {
        musicPlay recorder = Robolectric.buildActivity(musicPlay.class).setup().get();
        click(recorder, R.id.imageButton4);
        assertEquals("Please after the record in save", ShadowToast.getTextOfLatestToast());
        click(recorder, R.id.imageButton1);
        assertTrue(recorder.recording);
        assertNotNull(recorder.recorder);
        click(recorder, R.id.imageButton1);
        assertEquals("In the recording, please don't repeat the record", ShadowToast.getTextOfLatestToast());
        click(recorder, R.id.imageButton2);
        assertTrue(recorder.recorded);
        click(recorder, R.id.imageButton3);
        assertTrue(recorder.player.isPlaying());
        // Play must read back the file that was just recorded.
        assertEquals(recorder.recordFile.getAbsolutePath(), recorder.playPath);
        MediaPlayer player = recorder.player;
        click(recorder, R.id.imageButton3);
        assertEquals("In the play, after the playback is played", ShadowToast.getTextOfLatestToast());
        // The repeated play keeps the same player instance.
        assertSame(player, recorder.player);
        click(recorder, R.id.imageButton4);
        assertEquals(recorder.recordFile.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }
}
