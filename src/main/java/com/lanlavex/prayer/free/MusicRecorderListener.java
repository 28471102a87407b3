/*
 * Drives a record, stop, play and save cycle on the musicPlay screen through four image buttons,
 * keeping all state in musicPlay fields. The recording flag is true while a recorder is active.
 * The recorded flag gates both playback and save. The playing flag is set when playback starts and
 * is cleared by MusicPlayCompletionListener. Recording and playback build their File from the same
 * external storage directory and fileName, so playback reads the path that the last recording
 * wrote.
 */
package com.lanlavex.prayer.free;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

class MusicRecorderListener implements View.OnClickListener {
    final musicPlay play;
    MusicRecorderListener(musicPlay context) { play = context; }
    @Override public void onClick(View v) {
        switch(v.getId()) {
            // A new recording starts only when none is in progress. A second tap while recording
            // shows a toast and leaves the running recorder alone.
            case R.id.imageButton1:
                if(play.recording == false) {
                    play.recorder = new MediaRecorder();
                    play.recordFile = new File(Environment.getExternalStorageDirectory(), play.fileName);
                    // Set before setup; a failed prepare or start releases the recorder and clears it.
                    play.recording = true;
                    try {
                        // MediaRecorder needs the source, then the output format, then the encoder
                        // and output file, all before prepare. Calling these out of order throws
                        // IllegalStateException, which the catch below handles.
                        play.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        play.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                        play.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                        play.recorder.setOutputFile(play.recordFile.getAbsolutePath());
                        play.recorder.prepare(); play.recorder.start();
                    } catch(IllegalStateException e) { e.printStackTrace(); play.recorder.release(); play.recording = false; }
                      catch(IOException e) { e.printStackTrace(); play.recorder.release(); play.recording = false; }
                } else {
                    Toast.makeText(play.getApplicationContext(),
                        "In the recording, please don't repeat the record", Toast.LENGTH_LONG).show();
                }
            break;
            case R.id.imageButton2:
                // recorded becomes true only when stop succeeds; a failed stop releases the recorder.
                if(play.recording == true) {
                    try {
                        // After a successful stop the recorder is released but the field still
                        // refers to it. The next record tap replaces it with a new MediaRecorder.
                        if(play.recorder != null) { play.recorder.stop(); play.recorder.release(); play.recording = false; play.recorded = true; }
                    } catch(Exception e) { e.printStackTrace(); play.recorder.release(); play.recording = false; }
                } else {
                    Toast.makeText(play.getApplicationContext(),
                        "Please record and then try to stop", Toast.LENGTH_LONG).show();
                }
            break;
            case R.id.imageButton3:
                // One MediaPlayer is made on the first tap and reset before each new playback.
                if(play.player == null) play.player = new MediaPlayer();
                // The path is rebuilt from fileName on every tap rather than read from recordFile,
                // so both must keep naming the same file.
                File file = new File(Environment.getExternalStorageDirectory(), play.fileName);
                play.playPath = file.getAbsolutePath();
                // Playback needs a finished recording. Before the first successful stop, or after
                // a save, the else branch only shows a toast.
                if(play.recorded) {
                    if(play.playPath != null) {
                        // While playing is true, a further tap just shows a toast. The flag is
                        // cleared when playback completes.
                        if(!play.playing) {
                            try {
                                // reset returns the reused player to its idle state, which
                                // setDataSource requires. prepare is synchronous and blocks until
                                // the file is ready.
                                play.player.reset(); play.player.setDataSource(play.playPath); play.player.prepare();
                                play.player.start(); play.playing = true;
                                // A new completion listener is set each time playback starts,
                                // replacing the previous one.
                                play.player.setOnCompletionListener(new MusicPlayCompletionListener(play));
                            } catch(IllegalArgumentException e) { e.printStackTrace(); }
                              catch(SecurityException e) { e.printStackTrace(); }
                              catch(IllegalStateException e) { e.printStackTrace(); }
                              catch(IOException e) { e.printStackTrace(); }
                        } else {
                            Toast.makeText(play.getApplicationContext(),
                                "In the play, after the playback is played", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(play.getApplicationContext(), "The file does not exist", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(play.getApplicationContext(),
                        "Please stop the recording and then try to play again", Toast.LENGTH_LONG).show();
                }
            break;
            // Save only confirms the recording: it shows the file path and clears both flags.
            // Playing again is then refused until another record-and-stop cycle.
            case R.id.imageButton4:
                if(play.recorded) {
                    Toast.makeText(play.getApplicationContext(), play.recordFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                    play.recording = false; play.recorded = false;
                } else {
                    Toast.makeText(play.getApplicationContext(),
                        "Please after the record in save", Toast.LENGTH_LONG).show();
                }
            break;
        }
    }
}
