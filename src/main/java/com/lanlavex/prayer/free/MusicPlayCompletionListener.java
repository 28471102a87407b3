/*
 * When the recorded playback ends, clears musicPlay's playing flag so that the play button will
 * start playback again.
 */
package com.lanlavex.prayer.free;

import android.media.MediaPlayer;

class MusicPlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final musicPlay play;
    MusicPlayCompletionListener(musicPlay context) { play = context; }
    @Override public void onCompletion(MediaPlayer player) { play.playing = false; }
}
