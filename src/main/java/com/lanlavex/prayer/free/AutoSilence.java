/*
 * Shows a checkbox for one of six stored auto-silence states, chosen by the integer extra "ID".
 * Button clicks go to AutoSilenceButtonListener and checkbox clicks to
 * AutoSilenceCheckBoxListener, both bound to this activity. onResume copies the stored flag for
 * the chosen state into the checked field and into the checkbox.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import com.example.settings.SettingsStore;

public class AutoSilence extends Activity  {
	private Button idButton;
	private CheckBox checkBox;
	SettingsStore prefs;
	boolean checked;
	int intentId;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.autoslience);
		prefs=new SettingsStore(this);

		// The second inflation replaces the first. The views are looked up only after it, so the
		// listeners attach to the views that are actually shown.
		setContentView(R.layout.autoslience);
		
		
		idButton=(Button)findViewById(R.id.idbutton);
		idButton.setOnClickListener(new AutoSilenceButtonListener(this));
		checkBox=(CheckBox)findViewById(R.id.checkBox1);
		checkBox.setOnClickListener(new AutoSilenceCheckBoxListener(this));


		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		
		// An ID outside 1 to 6, including the default 0, runs no branch and leaves both the
		// checkbox and checked as they were.
		intentId=this.getIntent().getIntExtra("ID", 0);
    	
    	if (intentId==1)
		{
    		checked=	prefs.isAutoSilenceState1();
    		// The box is set explicitly both ways, so a state left over from an earlier resume is
    		// always overwritten by the stored value.
    		if (checked)
    		{
    			checkBox.setChecked(true);
    			
    		} else
    		{
    			checkBox.setChecked(false);
    		}
			
		} else if (intentId==2)
		{
			
			checked=prefs.isAutoSilenceState2();
			if (checked)
			{
				checkBox.setChecked(true);
			} else
			{
				checkBox.setChecked(false);
			}
		} else if (intentId==3)
		{
			checked=prefs.isAutoSilenceState3();
			if (checked)
			{
				checkBox.setChecked(true);
			} else
			{
				checkBox.setChecked(false);
			}
			
		} else if (intentId==4)
		{
			checked=prefs.isAutoSilenceState4();
			if (checked)
			{
				checkBox.setChecked(true);
			} else
			{
				checkBox.setChecked(false);
			}
			
		} else if (intentId==5)
		{
			checked=prefs.isAutoSilenceState5();
			if (checked)
			{
				checkBox.setChecked(true);
			} else
			{
				checkBox.setChecked(false);
			}
		} else if (intentId==6)
		{
			checked=prefs.isAutoSilenceState6();
			if (checked)
			{
				checkBox.setChecked(true);
			} else
			{
				checkBox.setChecked(false);
			}
		}
		
		super.onResume();
	}

	
}
