/*
 * Handles the back and play buttons of RealMusicPlay, reading and changing its adhanPlayer and
 * playing flag. The play button toggles between pause and resume and swaps its image between
 * play_btn and pause_btn.
 */
package com.lanlavex.prayer.free;

import android.view.View;

class RealMusicPlayerControls implements View.OnClickListener {
    final RealMusicPlay play;
    RealMusicPlayerControls(RealMusicPlay context) { play = context; }
    @Override public void onClick(View v) {
        switch(v.getId()) {
            case R.id.back:
                // Stops and releases only a playing player. adhanPlayer is then null and finish
                // follows, so it must not be used afterwards.
                if(play.adhanPlayer.isPlaying()) { play.adhanPlayer.stop(); play.adhanPlayer.release(); play.adhanPlayer = null; }
                play.finish(); break;
            case R.id.play:
                // A pause happens only when the flag is true and the player also reports that it
                // is playing. Otherwise the tap leaves the flag and the icon unchanged.
                if(play.playing) {
                    if(play.adhanPlayer.isPlaying()) {
                        play.adhanPlayer.pause(); play.playing = false;
                        play.playButton.setBackgroundResource(R.drawable.play_btn);
                    }
                } else {
                    // start on the paused player resumes from the position where it was paused.
                    play.adhanPlayer.start();
                    play.playButton.setBackgroundResource(R.drawable.pause_btn);
                    play.playing = true;
                }
            break;
        }
    }
}
