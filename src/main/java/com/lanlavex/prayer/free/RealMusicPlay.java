/*
 * Plays the adhan sound full-screen when a scheduled prayer task opens this activity, and shows
 * the clock time at opening. onCreate registers a call-state listener and starts playback from a
 * raw resource. It then wires the back and play buttons and the completion callback, and hands the
 * activity to Facade for an interstitial. Back stops and releases a player that is still playing
 * before finishing. onDestroy unregisters the listener and releases any player still held.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.adsdk.core.api.facade.Facade;
import com.adsdk.core.api.facade.ad.IAd;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RealMusicPlay extends Activity {
	private ImageButton backButton;
	ImageButton playButton;
    private TextView timeText;
    MediaPlayer adhanPlayer ;
    com.example.settings.SettingsStore preferences ;
    AudioManager audioManager ;
	boolean playing=true,silenceOnCall;
	/**
	 * The prayer number from the "ID" extra that MainActivity's callback sets, or 0 if absent.
	 */
	int prayerId;
	private PhoneStateListener callStateListener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.realmusicplay);
		//Get TIME
		Date now = new Date();
		SimpleDateFormat dtf = new SimpleDateFormat("HH:mm");
		// Formatted once, so the shown time stays fixed while the screen is open.
		String currentTime = dtf.format(now);
         
	    preferences = new com.example.settings.SettingsStore(this);
	    prayerId = getIntent().getIntExtra("ID", 0);
		//Cal the state of Phone.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        
        TelephonyManager telManager = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        // Kept in a field so that onDestroy can unregister this same listener object.
        callStateListener = new RealMusicCallStateListener(this);
        //Receive Updates
        telManager.listen(callStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        //Run 
        adhanPlayer = new MediaPlayer();
        adhanPlayer.release();
        // MediaPlayer.create returns a player that is already prepared, so start can follow at
        // once.
        adhanPlayer = MediaPlayer.create(getApplicationContext(), R.raw.adhan);
        adhanPlayer.start();
        
        super.onResume();
       
	    backButton = (ImageButton) findViewById(R.id.back);
	    playButton = (ImageButton) findViewById(R.id.play);
	    timeText   = (TextView)findViewById(R.id.time);
	    timeText.setText(currentTime);
	    backButton.setOnClickListener(new RealMusicPlayerControls(this));
	    playButton.setOnClickListener(new RealMusicPlayerControls(this));
	    // The completion listener is attached after start, and it is given this activity.
	    adhanPlayer.setOnCompletionListener(new FinishOnCompletionListener(this));
	    Facade.Instance().onCreate(this);
	    Facade.Instance().showInterstitial(IAd.AD_POS.GAME_CUSTOM, null);
	      
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the first Back event counts. Repeats from a held key have a non-zero repeat count.
        handled = ((keyCode==KeyEvent.KEYCODE_BACK) & event.getRepeatCount()==0);
        if(handled){
        	if(adhanPlayer.isPlaying()){
            adhanPlayer.stop();
            adhanPlayer.release();
            // Setting the field to null after release makes onDestroy skip a second release.
            adhanPlayer = null;
        	}
        	finish();
        }
        return super.onKeyDown(keyCode, event);
        
    }
	
	    @Override
		protected void onPause() {
			super.onPause();
			// Facade is paused and resumed in step with this activity, after super in both cases.
			Facade.Instance().onPause();   
		}

	    
		@Override
		protected void onResume() {
			super.onResume();
			Facade.Instance().onResume(this); 
		}

		@Override
		protected void onDestroy() {
			// Stops the call-state updates and frees the player that Back or the end left.
			((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
			if (adhanPlayer != null) {
				adhanPlayer.release();
				adhanPlayer = null;
			}
			super.onDestroy();
		}
}
