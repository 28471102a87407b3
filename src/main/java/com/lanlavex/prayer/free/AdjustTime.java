/*
 * Edits one stored time adjustment. The integer extra "ID" (1 to 6) picks which of six adjust-time
 * settings is shown. onCreate inflates the full-screen layout and attaches a separate
 * AdjustTimeClickListener to the value text, the two icon buttons, OK and cancel. onResume loads
 * the chosen setting into selectedValue as text and selectedNumber as a number, and displays the
 * text.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.settings.SettingsStore;

public class AdjustTime extends Activity {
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
		setContentView(R.layout.adjusttimes);
		super.onCreate(savedInstanceState);
	
		
		// Built before any resume, so onResume can rely on it; one instance serves the life of the
		// activity.
		prefs=new SettingsStore(this);
		
		iconButtonView1=(TextView)findViewById(R.id.iamgebutton1);
		iconButtonView2=(TextView)findViewById(R.id.iamgebutton2);
		valueView=(TextView)findViewById(R.id.textView1);
		okButton=(ImageButton)findViewById(R.id.iamgebuttonok);
		cancelButton=(ImageButton)findViewById(R.id.cancle);
		
		
		valueView.setOnClickListener(new AdjustTimeClickListener(this));
		iconButtonView1.setOnClickListener(new AdjustTimeClickListener(this));
		iconButtonView2.setOnClickListener(new AdjustTimeClickListener(this));
		okButton.setOnClickListener(new AdjustTimeClickListener(this));
		cancelButton.setOnClickListener(new AdjustTimeClickListener(this));
		
	}

	@Override
	protected void onResume() {
		// Taken from the launching intent on every resume. An ID outside 1 to 6, including the
		// default 0, runs no branch and leaves the view and both fields unchanged.
		intentId=this.getIntent().getIntExtra("ID", 0);
    	
		if (intentId==1)
		{
			selectedValue=prefs.getAdjustTime();
			// Integer.parseInt requires the stored text to be a whole number. For example "-3"
			// gives -3, while "2.5" throws NumberFormatException. Every branch parses the same
			// way.
			selectedNumber=Integer.parseInt(selectedValue);
		  	valueView.setText(selectedValue);
		} else if (intentId==2)
		{
			selectedValue=prefs.getAdjustTime2();
			selectedNumber=Integer.parseInt(selectedValue);
			valueView.setText(selectedValue);
			
		} else if (intentId==3)
		{
			selectedValue=prefs.getAdjustTime3();
			selectedNumber=Integer.parseInt(selectedValue);
			valueView.setText(selectedValue);
			
		} else if (intentId==4)
		{
			selectedValue=prefs.getAdjustTime4();
			selectedNumber=Integer.parseInt(selectedValue);
			valueView.setText(selectedValue);
		} else if (intentId==5)
		{
			selectedValue=prefs.getAdjustTime5();
			selectedNumber=Integer.parseInt(selectedValue);
			valueView.setText(selectedValue);
		} else if (intentId==6)
		{
			selectedValue=prefs.getAdjustTime6();
			selectedNumber=Integer.parseInt(selectedValue);
			valueView.setText(selectedValue);
		}
		
		super.onResume();
	}

}
