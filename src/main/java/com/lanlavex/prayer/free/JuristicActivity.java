/*
 * Lets the user pick a juristic school from four text options. Each option has its own
 * JuristicMadhhabClickListener over this activity. On every resume, the activity rebuilds its
 * SettingsStore and icons, then puts the check icon beside each option whose stored flag is true.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.settings.SettingsStore;

public class JuristicActivity extends Activity  {
	
	TextView hanafiView;
	TextView shafiView;
	TextView malkiView;
	TextView hanbaliView;
	Drawable  checkIcon;
	Drawable uncheckIcon;
	SettingsStore prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
				super.setContentView(R.layout.juristic );
		
		hanafiView=(TextView)super.findViewById(R.id.hanfi);
		shafiView=(TextView)super.findViewById(R.id.shafi);
		malkiView=(TextView)super.findViewById(R.id.Malki);
		hanbaliView=(TextView)super.findViewById(R.id.hanbali);
		
		
		hanafiView.setOnClickListener(new  JuristicMadhhabClickListener(this));
		shafiView.setOnClickListener(new JuristicMadhhabClickListener(this));
		malkiView.setOnClickListener(new JuristicMadhhabClickListener(this));
		hanbaliView.setOnClickListener(new JuristicMadhhabClickListener(this));

		
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		// A new SettingsStore is created on each resume. prefs stays null until the first
		// onResume, which runs after onCreate.
		prefs=new SettingsStore(super.getApplicationContext());

		checkIcon=super.getResources().getDrawable(R.drawable.check);
		checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
		
		uncheckIcon=super.getResources().getDrawable(R.drawable.uncheck);
		// Uses checkIcon's size so both icons get the same bounds and the option text does not
		// move when one is swapped for the other.
		uncheckIcon.setBounds(0, 0, checkIcon .getMinimumWidth(), checkIcon .getMinimumHeight());

		
		// setCompoundDrawables takes left, top, right, bottom, so the check appears to the right
		// of the text. Only true flags are acted on; a false flag leaves the option's drawable as
		// it was.
		if (prefs.getOneJurstic())
		this.hanafiView.setCompoundDrawables(null, null, checkIcon, null);
		if (prefs.getTwoJurstic())
			this.shafiView.setCompoundDrawables(null, null, checkIcon, null);
		if (prefs.getThreeJurstic())
			this.malkiView.setCompoundDrawables(null, null, checkIcon, null);
		if (prefs.getFourJurstic())
			this.hanbaliView.setCompoundDrawables(null, null, checkIcon, null);

		
		super.onResume();
	}

}
