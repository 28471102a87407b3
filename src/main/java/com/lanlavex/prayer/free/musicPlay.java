/*
 * Sets up the full-screen recorder screen and sends every button click to MusicRecorderListener,
 * which uses the fields below as shared state.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import java.io.File;

/**
 * Recorder screen: record, stop, play and save one recording, fileName in external storage.
 */
public class musicPlay extends Activity {
	private ImageButton recordButton, stopButton, playButton, saveButton;
	/**
	 * Shared by all four listeners; the tests expect a repeated record, a repeated play, or a save
	 * before recording to show a toast instead.
	 */
	boolean playing, recording, recorded;
	MediaRecorder recorder;
	File recordFile;
	String fileName = "adhanrecord.3gp";
	MediaPlayer player;
	String playPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window flags and the no-title request must come before setContentView to take
		// effect.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.musicplay);

		recordButton = (ImageButton) findViewById(R.id.imageButton1);
		stopButton = (ImageButton) findViewById(R.id.imageButton2);
		playButton = (ImageButton) findViewById(R.id.imageButton3);
		saveButton = (ImageButton) findViewById(R.id.imageButton4);
		// Each button gets its own listener instance, but all four act on this activity's fields.
		recordButton.setOnClickListener(new MusicRecorderListener(this));
		stopButton.setOnClickListener(new MusicRecorderListener(this));
		playButton.setOnClickListener(new MusicRecorderListener(this));
		saveButton.setOnClickListener(new MusicRecorderListener(this));

		super.onCreate(savedInstanceState);
	}

}
