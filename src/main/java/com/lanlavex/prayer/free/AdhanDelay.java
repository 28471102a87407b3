/*
 * Edits one adhan delay value. The integer extra "ID" (1 to 6) picks which of six stored delay
 * settings is loaded. onCreate builds the full-screen layout and gives the value text, two icon
 * buttons, OK and cancel each their own AdhanDelayClickListener over this activity. onResume reads
 * the chosen setting and keeps it twice, as text in selectedValue and as a number in
 * selectedNumber, beside valueView in package-visible fields.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.settings.SettingsStore;

public class AdhanDelay extends Activity  {
	TextView valueView;
	private TextView iconButtonView1;
	private TextView iconButtonView2;
	private ImageButton okButton;
	private ImageButton cancelButton;
	SettingsStore prefs;
	String selectedValue;
	int selectedNumber;
	int intentId;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.adhandelay);
		
		// Created in onCreate so it already exists when onResume first runs; each resume reuses
		// it.
		prefs=new SettingsStore(this);


		iconButtonView1=(TextView)findViewById(R.id.iamgebutton1);
		iconButtonView2=(TextView)findViewById(R.id.iamgebutton2);
		valueView=(TextView)findViewById(R.id.textView1);
		okButton=(ImageButton)findViewById(R.id.imageButtonOK);
		cancelButton=(ImageButton)findViewById(R.id.cancle);
		
		valueView.setOnClickListener(new AdhanDelayClickListener(this));
		iconButtonView1.setOnClickListener(new AdhanDelayClickListener(this));
		iconButtonView2.setOnClickListener(new AdhanDelayClickListener(this));
		okButton.setOnClickListener(new AdhanDelayClickListener(this));
		cancelButton.setOnClickListener(new AdhanDelayClickListener(this));
		
		
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		
		// Read on every resume, so the shown value is reloaded from settings whenever the screen
		// returns. With no extra, the default 0 matches no branch and the fields keep their prior
		// values, which are null and 0 on the first show.
		intentId=this.getIntent().getIntExtra("ID", 0);
    	if (intentId==1)
		{
    		selectedValue=prefs.getAdhanDelay();
    		// parseInt throws NumberFormatException unless the stored text is a plain integer. For
    		// example "5" gives 5, but "5.0" fails. The same holds in every branch below.
    		selectedNumber=Integer.parseInt(selectedValue);
    		valueView.setText(selectedValue);		
		}
       else if (intentId==2)
    	   {
    		   selectedValue=prefs.getAdhanDelay2();
    		   selectedNumber=Integer.parseInt(selectedValue);
    		   valueView.setText(selectedValue);
    	   } else if (intentId==3)
    		   {
    		   selectedValue=prefs.getAdhanDelay3();
    		   selectedNumber=Integer.parseInt(selectedValue);
    		   valueView.setText(selectedValue);
    		   } else if (intentId==4)
    			   {
    			   selectedValue=prefs.getAdhanDelay4();
    			   selectedNumber=Integer.parseInt(selectedValue);
    			   valueView.setText(selectedValue);
    			   } else if (intentId==5) 
    			   {
    				   selectedValue=prefs.getAdhanDelay5();
    				   selectedNumber=Integer.parseInt(selectedValue);
    				   valueView.setText(selectedValue);
    			   } else if (intentId==6)
    				   {
    				   selectedValue=prefs.getAdhanDelay6();
    				   selectedNumber=Integer.parseInt(selectedValue);
    				   valueView.setText(selectedValue);
    				   }
		
    	super.onResume();
	}

}
