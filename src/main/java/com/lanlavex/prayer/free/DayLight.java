/*
 * Edits the daylight saving setting through an on/off checkbox and an offset field. A save button
 * is handled by DayLightButtonListener and checkbox clicks by DayLightCheckBoxListener. The stored
 * flag and offset are read once in onCreate.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.settings.SettingsStore;

public class DayLight extends Activity {
	private Button saveButton;
	private CheckBox dayLightCheckBox;
	boolean dayLightEnabled;
	EditText offsetEditText;
	SettingsStore prefs;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.daylight);
	
		prefs=new SettingsStore(this);
		// Read only here, so onResume shows the flag as it was when the screen was created, not
		// any change stored later.
		dayLightEnabled=prefs.getDaylightState();
		int savetime=prefs.getSaveTime();
		
		this.saveButton=(Button)this.findViewById(R.id.button1);
		this.saveButton.setOnClickListener(new DayLightButtonListener(this));
		this.dayLightCheckBox=(CheckBox)super.findViewById(R.id.checkBox1);
		this.dayLightCheckBox.setOnClickListener(new DayLightCheckBoxListener(this));
		
		offsetEditText=(EditText)super.findViewById(R.id.editText1);
		// String.valueOf turns the stored int into text. For example, 60 shows as "60".
		this.offsetEditText.setText(String.valueOf(savetime));
	
		
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
	  // The box is set explicitly both ways, so it always matches the value in dayLightEnabled.
	  if (dayLightEnabled)
	  {
		  this.dayLightCheckBox.setChecked(true);
	  } else 
	  {
		  this.dayLightCheckBox.setChecked(false);
	  }
		
		super.onResume();
	}

}
