/*
 * Shows the qibla compass screen. It displays the stored qibla degrees, country and city, keeps
 * the screen on, and feeds orientation readings to a FrameActivitySensorListener built with this
 * activity. The listener is registered in onResume and removed in onPause, so it gets events only
 * while the activity is in the foreground. The degrees are read once in onCreate.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.settings.SettingsStore;

public   class  FrameActivity extends Activity 
{
	ImageView backgroundView;
	ImageView compassView;
	private SensorManager sensorManager;
	int qiblaDegrees;
	private SettingsStore prefs;
	private TextView degreesView;
	private TextView countryTextView;
	private TextView cityTextView;
	
	/**
	 * A single instance for the activity's lifetime, so the object removed in onPause is the same
	 * one registered in onResume.
	 */
	private FrameActivitySensorListener sensorListener = new FrameActivitySensorListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.rfamemain);
		
		this.degreesView=(TextView)super.findViewById(R.id.drgress);
	    this.prefs=new SettingsStore(this);
	    
	    this.qiblaDegrees=prefs.getQiblaDegrees();
	    
		 
		 // For example, a stored value of 45 renders as "45° Cloclwise From North".
		 this.degreesView.setText(qiblaDegrees+"°"+" Cloclwise From North");
		
    
		String country=prefs.getCountryName();
		String city=prefs.getCityName();
	
	   
	   this.backgroundView = (ImageView) super.findViewById(R.id.bgimage);
	   this.compassView=(ImageView)super.findViewById(R.id.compassimage);
 
		// Keep-screen-on on a visible view holds the display awake while this activity is shown.
		this.backgroundView.setKeepScreenOn(true);
		
		this.sensorManager = (SensorManager) super.getSystemService(Activity.SENSOR_SERVICE);
		
		this.countryTextView=(TextView)super.findViewById(R.id.countryText);
		this.countryTextView.setText(country);
		this.cityTextView=(TextView)super.findViewById(R.id.cityText);
		this.cityTextView.setText(city);

	}
	@Override
	protected void onPause() 
	{
		this.sensorManager.unregisterListener(sensorListener);
		super.onPause();
	}
	@Override
	protected void onResume() 
	{
		 // getDefaultSensor returns null on devices without an orientation sensor.
		 // SENSOR_DELAY_GAME requests a faster rate than the UI or normal delays.
		 Sensor sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		 this.sensorManager.registerListener(this.sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);

		super.onResume();
	}
	
}
