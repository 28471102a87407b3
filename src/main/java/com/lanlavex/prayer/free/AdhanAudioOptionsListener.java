/*
 * Handles taps on the adhan sound choice screen of AdhanAudio: closing it, opening the musicPlay
 * recording screen, opening the system music player, or playing the bundled adhan sound. The three
 * choice rows act like radio buttons, since each choice puts the check icon on its own row and the
 * uncheck icon on the other two. The close, record and browse taps first stop a playing
 * MediaPlayer stored on the activity, release it and set the field to null. The default-sounds tap
 * replaces that player with a new one.
 */
package com.lanlavex.prayer.free;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

class AdhanAudioOptionsListener implements View.OnClickListener {
    final AdhanAudio audio;
    AdhanAudioOptionsListener(AdhanAudio context) { audio = context; }
    @Override public void onClick(View v) {
        Intent intent = null;
        switch(v.getId()) {
            case R.id.oklclose:
                // The field is nulled right after release, so later taps and the activity see no
                // player instead of a released one.
                if(audio.mediaPlayer != null &&  audio.mediaPlayer.isPlaying()) {
                    audio.mediaPlayer.stop(); audio.mediaPlayer.release(); audio.mediaPlayer = null; }
                audio.finish(); break;
            case R.id.recordaudio:
                if(audio.mediaPlayer != null &&  audio.mediaPlayer.isPlaying()) {
                    audio.mediaPlayer.stop(); audio.mediaPlayer.release(); audio.mediaPlayer = null; }
                // setCompoundDrawables does not set drawable bounds, so checkIcon and uncheckIcon
                // must already have bounds for the right-hand icons to appear.
                audio.recordAudioView.setCompoundDrawables(null,null,audio.checkIcon,null);
                audio.defaultSoundsView.setCompoundDrawables(null,null,audio.uncheckIcon,null);
                audio.browserFolderView.setCompoundDrawables(null,null,audio.uncheckIcon,null);
                intent = new Intent();
                intent.setClass(audio.getApplicationContext(), musicPlay.class);
                audio.startActivity(intent); break;
            case R.id.browserfolder:
                if(audio.mediaPlayer != null &&  audio.mediaPlayer.isPlaying()) {
                    audio.mediaPlayer.stop(); audio.mediaPlayer.release(); audio.mediaPlayer = null; }
                audio.browserFolderView.setCompoundDrawables(null,null,audio.checkIcon,null);
                audio.recordAudioView.setCompoundDrawables(null,null,audio.uncheckIcon,null);
                audio.defaultSoundsView.setCompoundDrawables(null,null,audio.uncheckIcon,null);
                // Only an action is set, so the system picks the music player app. Because this is
                // startActivity rather than a call for a result, nothing chosen there comes back
                // to this screen.
                intent = new Intent(); intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(android.provider.MediaStore.INTENT_ACTION_MUSIC_PLAYER);
                audio.startActivity(intent); break;
            case R.id.defaultsounds:
                audio.defaultSoundsView.setCompoundDrawables(null,null,audio.checkIcon,null);
                audio.browserFolderView.setCompoundDrawables(null,null,audio.uncheckIcon,null);
                audio.recordAudioView.setCompoundDrawables(null,null,audio.uncheckIcon,null);
                // The previous player, playing or not, is released before it is replaced.
                if(audio.mediaPlayer != null) audio.mediaPlayer.release();
                // MediaPlayer.create returns an already prepared player for the raw resource, so
                // start can follow at once. Each tap plays the sound from the beginning on a new
                // player.
                audio.mediaPlayer = MediaPlayer.create(audio.getApplicationContext(), R.raw.adhan);
                audio.mediaPlayer.start();
            break;
        }
    }
}
