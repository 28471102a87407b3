/*
 * Shows the adhan sound options screen full screen with no title bar. Three text options (default
 * sounds, browse folder, record audio) and an OK/close button each get their own
 * AdhanAudioOptionsListener bound to this activity. The activity owns one MediaPlayer in a
 * package-visible field. Both the back-key path and onDestroy release that player and set the
 * field to null.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

public class AdhanAudio extends Activity  {
	Drawable uncheckIcon;
	Drawable checkIcon;
	TextView defaultSoundsView;
	TextView browserFolderView;
	TextView recordAudioView;
	private ImageButton okCloseButton;
	MediaPlayer mediaPlayer;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.adhanaudio);
		// Created before the listeners are attached. onKeyDown and onDestroy each check it for
		// null, because either one may already have released it.
		mediaPlayer=new MediaPlayer();

		
		defaultSoundsView=(TextView)findViewById(R.id.defaultsounds);
		browserFolderView=(TextView)findViewById(R.id.browserfolder);
		recordAudioView=(TextView)findViewById(R.id.recordaudio);
		okCloseButton=(ImageButton)findViewById(R.id.oklclose);
		
		defaultSoundsView.setOnClickListener(new AdhanAudioOptionsListener(this));
		browserFolderView.setOnClickListener(new AdhanAudioOptionsListener(this));
		recordAudioView.setOnClickListener(new AdhanAudioOptionsListener(this));
		okCloseButton.setOnClickListener(new AdhanAudioOptionsListener(this));

		
		checkIcon=super.getResources().getDrawable(R.drawable.check);
		// setCompoundDrawables uses a drawable's existing bounds, so each icon gets explicit
		// bounds from its minimum size.
		checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());

		uncheckIcon=super.getResources().getDrawable(R.drawable.uncheck);
		// Sized from checkIcon rather than itself, so both icons get the same box and swapping one
		// for the other does not shift the text.
		uncheckIcon.setBounds(0, 0, checkIcon .getMinimumWidth(), checkIcon .getMinimumHeight());

		
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Playback is stopped before the key goes on to default back handling, which finishes the
		 // activity.
		 if (keyCode==KeyEvent.KEYCODE_BACK&&mediaPlayer != null&&(mediaPlayer.isPlaying()))
		 {
			 mediaPlayer.stop();
			 mediaPlayer.release();
			 // Setting the field to null makes onDestroy skip a second release.
			 mediaPlayer=null;			
		 }

		 return super.onKeyDown(keyCode, event);
		
	}

	@Override
	protected void onDestroy() {
		// Releasing also stops a preview that is still playing when the screen closes.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

}
