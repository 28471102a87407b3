/*
 * When the player it is attached to finishes playback, finishes the RealMusicPlay activity that it
 * holds.
 */
package com.lanlavex.prayer.free;

import android.media.MediaPlayer;

class FinishOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final RealMusicPlay play;
    FinishOnCompletionListener(RealMusicPlay context) { play = context; }
    @Override public void onCompletion(MediaPlayer player) { play.finish(); }
}
