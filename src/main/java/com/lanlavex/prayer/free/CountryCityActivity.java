/*
 * Shows the settings summary: country, city, juristic school, adhan sound and daylight saving.
 * Each is a TextView whose clicks go to its own listener bound to this activity. onResume
 * refreshes the labels from SettingsStore. It also looks up the city's degress column in the city
 * table and saves that value as the qibla degrees.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.database.CountryDbHelper;
import com.example.settings.SettingsStore;

public class CountryCityActivity extends Activity {
	private TextView countryView;
	private TextView cityView;
	private TextView juristicView;
	private TextView adhanSoundView;
	private TextView daylightSavingView;
	
	private SettingsStore prefs;
	private String countryName;
	String[] cityNames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.countryandcity);
		prefs=new SettingsStore(super.getApplicationContext());

		this.countryView = (TextView) this.findViewById(R.id.coutry);
		this.countryView.setOnClickListener(new CountryCityCountryClickListener(this));
		this.cityView = (TextView) this.findViewById(R.id.city);
		this.cityView.setOnClickListener(new CountryCityCityClickListener(this));
		this.juristicView = (TextView) this.findViewById(R.id.juristics);
		this.juristicView.setOnClickListener(new CountryCityJuristicClickListener(this));
		this.adhanSoundView = (TextView) this.findViewById(R.id.hdhan);
		this.adhanSoundView.setOnClickListener(new CountryCityAdhanClickListener(this));
		this.daylightSavingView = (TextView) this
				.findViewById(R.id.daysaving);
		this.daylightSavingView.setOnClickListener(new CountryCityDaylightClickListener(this));

	}

	@Override
	protected void onResume() {
		
		countryName=prefs.getCountryName();
		// The stored name is wrapped in brackets. For example, Cairo shows as [Cairo].
		this.countryView.setText("["+countryName+"]");
	
	    String cityName=prefs.getCityName(); 
	    this.cityView.setText("["+cityName+"]");
	    
	    CountryDbHelper dbHelper = new CountryDbHelper(this);
		SQLiteDatabase database = dbHelper.openDatabase();
	   int degrees;
		// The city name is bound as a parameter, so quotes in a name are treated as data.
		// String.valueOf turns a null name into the text "null", which then matches no row.
		Cursor	ct=database.rawQuery("select degress from city where cityname=?", new String[]{String.valueOf(cityName)});
		
		if(ct.moveToNext())                //判断是否还有下一个
		{
			 // Only the first matching row is used, and column 0 is the single selected column. If
			 // no row matches, the previously saved qibla degrees stay unchanged.
			 degrees=ct.getInt(0);
			 // FrameActivity reads this value back through getQiblaDegrees as the qibla bearing.
			 prefs.setQiblaDegrees(degrees);
		
		}
		ct.close();
		database.close();
		    // The four flags are checked in order and each true one overwrites the text. If
		    // several are set, the last wins, so HANBALI beats MALKI, which beats SHAFI, which
		    // beats HANFI. If none is set, the label keeps its previous text.
		    if (prefs.getOneJurstic())
		    	this.juristicView.setText("[HANFI]");
		    if (prefs.getTwoJurstic())
		    	this.juristicView.setText("[SHAFI]");
		    if (prefs.getThreeJurstic())
		    	this.juristicView.setText("[MALKI]");
		    if (prefs.getFourJurstic())
		    	this.juristicView.setText("[HANBALI]");
		    // Unlike the school label, this label is set on both branches, so it follows the
		    // stored flag on every resume.
		    if (prefs.getDaylightState())
		    	this.daylightSavingView.setText("on");
		    	else
		    		this.daylightSavingView.setText("off");

		super.onResume();
	}
    
}
