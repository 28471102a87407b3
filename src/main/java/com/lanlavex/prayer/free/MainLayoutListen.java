/*
 * Shows one prayer's settings on a detail screen, chosen by the integer extra "ID" from 1 to 6.
 * onCreate binds the views and sets a finish listener on the back button. It also gives each of
 * the three value rows its own LayoutOptionsListener. onResume fills the rows from SettingsStore
 * with that prayer's adhan delay, time adjustment, name and auto-silence state. IDs 1 to 6 map to
 * Fajar, Shorook, Zuher, Asar, Maghrib and Isha. These are the same numeric suffixes MainActivity
 * uses for its horns and tasks.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class MainLayoutListen extends Activity {
    
	private Button backButton;
	private TextView prayerNameText,statusText;
	private TextView firstValueText,secondValueText;
	private com.example.settings.SettingsStore preferences ;
	private String firstValue;
	private String secondValue;
    private boolean statusOn;
    /**
     * The prayer number read from the intent in each onResume.
     */
    int prayerId;
    
	/** Called when the activity is first created. */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	// The window flags and requestWindowFeature come before setContentView, which Android
    	// requires for window features.
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mainlayout); 
		
		preferences = new com.example.settings.SettingsStore(this);
	    
	    backButton = (Button)findViewById(R.id.button1);
	    backButton.setOnClickListener(new MainLayoutFinishListener(this));
	    prayerNameText = (TextView)findViewById(R.id.textView1);
	    firstValueText = (TextView)findViewById(R.id.textView2);
	    // The three tappable value texts share one listener type, and each has its own instance.
	    firstValueText.setOnClickListener(new LayoutOptionsListener(this));
	    secondValueText = (TextView)findViewById(R.id.textView3);
	    secondValueText.setOnClickListener(new LayoutOptionsListener(this));
	    statusText = (TextView)findViewById(R.id.textView4);
	    statusText.setOnClickListener(new LayoutOptionsListener(this));
	    super.onCreate(savedInstanceState);
	}
    @Override
    protected void onResume() {
    	
    	// Values load here rather than in onCreate, so settings changed while the screen was
    	// covered show when it comes back.
    	Intent i = getIntent();
    	// A missing extra gives 0. For 0 or any value outside 1 to 6 no branch matches, and the
    	// views keep their layout text.
    	prayerId = i.getIntExtra("ID", 0);
	    if(prayerId == 1 ){
	    	firstValue = preferences.getAdhanDelay();
	    	// The delay shows as, for example, [10], and the adjustment shows with inner spaces as
	    	// [ 2 ].
	    	firstValueText.setText("["+firstValue+"]");
	    	secondValue = preferences.getAdjustTime();
	    	secondValueText.setText("[ "+secondValue+" ]");
	    	prayerNameText.setText("Fajar");
	    	// The auto-silence flag shows as the word on or off.
	    	statusOn = preferences.isAutoSilenceState1();
	    	if(statusOn)
	    		statusText.setText("on");
	        else
	        	statusText.setText("off");
	    	
	       }else if(prayerId == 2 ){
	    	firstValue = preferences.getAdhanDelay2();
	    	firstValueText.setText("["+firstValue+"]");
	    	secondValue = preferences.getAdjustTime2();
	    	secondValueText.setText("[ "+secondValue+" ]");
	    	prayerNameText.setText("Shorook");
	    	statusOn = preferences.isAutoSilenceState2();
	    	if(statusOn)
	    		statusText.setText("on");
	    	else
	        	statusText.setText("off");
	    	
	       }else if(prayerId == 4 ){
	    	// ID 4 is tested before 3. The order has no effect because each ID matches at most one
	    	// branch.
	    	firstValue = preferences.getAdhanDelay4();
	    	firstValueText.setText("["+firstValue+"]");
	    	secondValue = preferences.getAdjustTime4();
	    	secondValueText.setText("[ "+secondValue+" ]");
	    	prayerNameText.setText("Asar");
	    	statusOn = preferences.isAutoSilenceState4();
	    	if(statusOn)
	    		statusText.setText("on");
	        else
	        	statusText.setText("off");
	    	
	       }else if(prayerId == 3 ){
	    	firstValue = preferences.getAdhanDelay3();
	    	firstValueText.setText("["+firstValue+"]");
	    	secondValue = preferences.getAdjustTime3();
	    	secondValueText.setText("[ "+secondValue+" ]");
	    	prayerNameText.setText("Zuher");
	    	statusOn = preferences.isAutoSilenceState3();
	    	if(statusOn)
	    		statusText.setText("on");
	        else
	        	statusText.setText("off");
	    	
	       }else if(prayerId == 5 ){
	    	firstValue = preferences.getAdhanDelay5();
	    	firstValueText.setText("["+firstValue+"]");
	    	secondValue = preferences.getAdjustTime5();
	    	secondValueText.setText("[ "+secondValue+" ]");
	    	prayerNameText.setText("Maghrib");
	    	statusOn = preferences.isAutoSilenceState5();
	    	if(statusOn)
	    		statusText.setText("on");
	        else
	        	statusText.setText("off");
	    	
	       }else if(prayerId == 6 ){
	    	firstValue = preferences.getAdhanDelay6();
	    	firstValueText.setText("["+firstValue+"]");
	    	secondValue = preferences.getAdjustTime6();
	    	secondValueText.setText("[ "+secondValue+" ]");
	    	prayerNameText.setText("Isha");
	    	statusOn = preferences.isAutoSilenceState6();
	    	if(statusOn)
	    		statusText.setText("on");
	        else
	        	statusText.setText("off");
	    	
	       }
		super.onResume();
	}
	
	
}
