/*
 * Reacts to phone call state changes for RealMusicPlay. When a call starts ringing, it copies the
 * auto-silence setting for the activity's prayerId, 1 to 6, into silenceOnCall, and if that is set
 * it mutes the ring stream through the activity's AudioManager. Other call states are ignored, and
 * nothing here unmutes the stream.
 */
package com.lanlavex.prayer.free;

import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

final class RealMusicCallStateListener extends PhoneStateListener {
    final RealMusicPlay play;
    RealMusicCallStateListener(RealMusicPlay context) { play = context; }
    @Override public void onCallStateChanged(int state, String incomingNumber) {
        switch(state) {
            case TelephonyManager.CALL_STATE_RINGING:
                // Mute the ringer if silence is enabled for the current prayer
                try {
                // A prayerId outside 1 to 6 leaves silenceOnCall at whatever value it held before.
                if(play.prayerId == 1) play.silenceOnCall = play.preferences.isAutoSilenceState1();
                else if(play.prayerId == 2) play.silenceOnCall = play.preferences.isAutoSilenceState2();
                else if(play.prayerId == 3) play.silenceOnCall = play.preferences.isAutoSilenceState3();
                else if(play.prayerId == 4) play.silenceOnCall = play.preferences.isAutoSilenceState4();
                else if(play.prayerId == 5) play.silenceOnCall = play.preferences.isAutoSilenceState5();
                else if(play.prayerId == 6) play.silenceOnCall = play.preferences.isAutoSilenceState6();
                if(play.silenceOnCall) play.audioManager.setStreamMute(AudioManager.STREAM_RING, true);
                } catch(Exception e) { e.printStackTrace(); }
            break;
        }
    }
}
