/*
 * Runs the main prayer-time screen: today's date, a Hijri date, six prayer times for the saved
 * city, the qibla angle and a speaker toggle per prayer. onCreate only binds views and gives each
 * one a listener built with this activity. onResume does the work each time the screen returns. It
 * reads the city's stored times from the database, shifts them by per-prayer and daylight-saving
 * minutes, shows them, and schedules or cancels tasks testTask1 to testTask6 on Facade by each
 * horn setting. A due task reaches AdhanScheduleCallback, which opens RealMusicPlay.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.database.CountryDbHelper;
import com.example.data.DateNames;
import com.adsdk.core.api.facade.Facade;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity {
	/**
	 * Filled once in onCreate. currentMonth is 1-based, unlike Calendar.MONTH.
	 */
	private int currentYear, currentMonth, currentDay; 
	/**
	 * Extra minutes added to every prayer time in onResume. It is the saved value when the
	 * daylight state is on, otherwise 0.
	 */
	private int adjustmentMinutes;
    
    private String monthName;
    TextView timeDifferenceView;
    private TextView dateView;
    private TextView hijriDateView;
    
    ImageView hornButton1,hornButton2,hornButton3,hornButton4,hornButton5,hornButton6;
	/**
	 * Seconds after midnight at which each prayer's task is scheduled: the shown HH:mm time in
	 * seconds, plus that prayer's adhan delay in minutes.
	 */
	private int alarmTime1,alarmTime2,alarmTime3,alarmTime4,alarmTime5,alarmTime6;
    TextView clockView,prayerTime1,prayerTime2,prayerTime3,prayerTime4,prayerTime5,prayerTime6;
    
    /**
     * Reloaded and given bounds on every onResume. A horn's background shows one of them to mark
     * it on or off.
     */
    Drawable speakerOnIcon,speakerOffIcon;
    Animation slideInAnimation,slideOutAnimation;
    com.example.settings.SettingsStore preferences ;
	private ImageView menuButton;

	/**
	 * A cancelled java.util.Timer cannot take new tasks, so onResume builds a fresh Timer each
	 * time and onPause cancels it.
	 */
	private Timer refreshTimer;	
    private TimerTask refreshTask;
    private TextView qiblaButton;
	private TextView settingsButton;
	private TextView shareButton;
	private TextView rateButton;
	private TextView islamicButton;
	private TextView qiblaAngleText;
	private int qiblaAngle;
	private TextView countryNameText;
	private TextView cityNameText;
	Facade scheduleFacade;
	
	private LinearLayout prayerRowLayout1,prayerRowLayout2,prayerRowLayout3,prayerRowLayout4,prayerRowLayout5,prayerRowLayout6;
    RelativeLayout dialogLayout;
	long hoursLeft,minutesLeft;
	String prayerText1,prayerText2,prayerText3,prayerText4,prayerText5,prayerText6;
	/**
	 * A single callback instance serves all six scheduled tasks and tells them apart by task name.
	 */
	private Facade.IScheduleCallback scheduleCallback = new AdhanScheduleCallback();
    Date currentDate;
    /**
     * Set while the slide-in panel is visible. If it is still set when the screen resumes,
     * onResume hides the panel with the slide-out animation.
     */
    boolean dialogShowing = false;
    Handler uiHandler = new PrayerCountdownHandler(MainActivity.this);

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {      
        super.onCreate(savedInstanceState);
        // The window flags and requestWindowFeature must come before setContentView, because
        // Android rejects a feature request once content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        
        // The instance is kept in scheduleFacade for the scheduling in onResume. The lifecycle
        // methods call Facade.Instance() directly.
        scheduleFacade    = Facade.Instance();
        scheduleFacade.onCreate(MainActivity.this, new AdBannerCallback(this));
        //Date
        Calendar calendar = Calendar.getInstance();
        currentYear  = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts January as 0, so 1 is added to show the usual month number.
        currentMonth = calendar.get(Calendar.MONTH) + 1;  			//Set Current Month.
        currentDay   = calendar.get(Calendar.DAY_OF_MONTH);			//Set Current Day.
        monthName    = DateNames.getMonthName(null);
        // The text reads as the month name, then day/ month/ year, with a slash and a space
        // between the numbers.
        StringBuilder dateText = new StringBuilder().append(monthName).append(" ").append(currentDay).append("/ ")
                .append(currentMonth).append("/ ").append(currentYear);

        dateView = (TextView) findViewById(R.id.yearmonthday);
        dateView.setText(dateText.toString());
        
        hijriDateView = (TextView)findViewById(R.id.Higritime);
        String hijriDate = HijriDateUtil.getHijriDate();
        hijriDateView.setText(hijriDate);
        timeDifferenceView = (TextView) findViewById(R.id.diffrenttime);
      
        //Button Dialog
        qiblaButton = (TextView) findViewById(R.id.dialogQibla);
        // Each of the five panel options gets its own DialogOptionsListener instance bound to this
        // activity.
        qiblaButton.setOnClickListener(new DialogOptionsListener(MainActivity.this));
        settingsButton = (TextView) findViewById(R.id.dialogsettings);
        settingsButton.setOnClickListener(new DialogOptionsListener(MainActivity.this));
        shareButton = (TextView) findViewById(R.id.dialogShare);
        shareButton.setOnClickListener(new DialogOptionsListener(MainActivity.this));
        rateButton = (TextView) findViewById(R.id.dialogRate);
        rateButton.setOnClickListener(new DialogOptionsListener(MainActivity.this));
        islamicButton = (TextView) findViewById(R.id.dialogislamic);
        islamicButton.setOnClickListener(new DialogOptionsListener(MainActivity.this));
        // Both animations are loaded once here and reused every time the panel is shown or hidden.
        slideInAnimation  = AnimationUtils.loadAnimation(MainActivity.this, R.anim.dialogtranslate);
		slideOutAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.dialogtranslateout);
        menuButton = (ImageView)findViewById(R.id.dialogmenu);
        menuButton.setOnClickListener(new PanelToggleListener(MainActivity.this));
        
		// The panel that the menu button toggles and that onResume hides when dialogShowing is
		// still set.
		dialogLayout = (RelativeLayout) findViewById(R.id.dialogview);
		
        //Horns
        hornButton1 = (ImageView) findViewById(R.id.horn1);
        hornButton2 = (ImageView) findViewById(R.id.horn2);
        hornButton3 = (ImageView) findViewById(R.id.horn3);
        hornButton4 = (ImageView) findViewById(R.id.horn4);
        hornButton5 = (ImageView) findViewById(R.id.horn5);
        hornButton6 = (ImageView) findViewById(R.id.horn6);
        // Each speaker icon gets its own HornToggleListener. The icon images themselves are chosen
        // in onResume.
        hornButton1.setOnClickListener(new HornToggleListener(this));
        hornButton2.setOnClickListener(new HornToggleListener(this));
        hornButton3.setOnClickListener(new HornToggleListener(this));
        hornButton4.setOnClickListener(new HornToggleListener(this));
        hornButton5.setOnClickListener(new HornToggleListener(this));
        hornButton6.setOnClickListener(new HornToggleListener(this));
        
        //Country and City Name.
        preferences = new com.example.settings.SettingsStore(MainActivity.this);
        
        prayerRowLayout1 =(LinearLayout) findViewById(R.id.LinearLayoutMain1);
		prayerRowLayout2 =(LinearLayout) findViewById(R.id.LinearLayoutMain2);
		prayerRowLayout3 =(LinearLayout) findViewById(R.id.LinearLayoutMain3);
		prayerRowLayout4 =(LinearLayout) findViewById(R.id.LinearLayoutMain4);
		prayerRowLayout5 =(LinearLayout) findViewById(R.id.LinearLayoutMain5);
		prayerRowLayout6 =(LinearLayout) findViewById(R.id.LinearLayoutMain6);
	    
	    prayerRowLayout1.setOnClickListener(new MainLayoutClickListener(this));
	    prayerRowLayout2.setOnClickListener(new MainLayoutClickListener(this));
	    prayerRowLayout3.setOnClickListener(new MainLayoutClickListener(this));
	    prayerRowLayout4.setOnClickListener(new MainLayoutClickListener(this));
	    prayerRowLayout5.setOnClickListener(new MainLayoutClickListener(this));
	    prayerRowLayout6.setOnClickListener(new MainLayoutClickListener(this));
        
        LinearLayout countrylayout = (LinearLayout) findViewById(R.id.layoutcountry);
        LinearLayout citylayout    = (LinearLayout) findViewById(R.id.LinearLayout2);
        // The country row and the city row use different listener classes.
        countrylayout.setOnClickListener(new InterstitialCountryListener(this));
        citylayout.setOnClickListener(new InterstitialFrameListener(this));
        
        clockView = (TextView) findViewById(R.id.time);
        prayerTime1 = (TextView) findViewById(R.id.time1);
        prayerTime2 = (TextView) findViewById(R.id.time2);
        prayerTime3 = (TextView) findViewById(R.id.time3);
        prayerTime4 = (TextView) findViewById(R.id.time4);
        prayerTime5 = (TextView) findViewById(R.id.time5);
        prayerTime6 = (TextView) findViewById(R.id.time6);
        
        //Dialog background out 
        LinearLayout dialogbackground = (LinearLayout) findViewById(R.id.bottamlayout);
        // Taps on the area behind the panel go to SlidePanelHideListener.
        dialogbackground.setOnClickListener(new SlidePanelHideListener(this));
    }
    
    @Override
    protected void onDestroy() 
    {
    	// Facade is told to quit before the activity's own teardown runs.
    	Facade.Instance().onQuit();
               
    	super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;

        // Back is consumed here. It calls Facade's onQuit and returns true, so the default Back
        // handling in super does not run. All other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Facade.Instance().onQuit();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }
	@Override
	protected void onPause() {
		// Facade is paused before the timer is cancelled and before super.onPause.
		Facade.Instance().pause();     
		// onResume starts a new countdown timer each time, so the one running stops here.
		refreshTimer.cancel();
		super.onPause();
	}
    
	@Override
	protected void onResume() {
		// The qibla angle is in whole degrees, shown as "<n>°Clockwise".
		qiblaAngle = preferences.getQiblaDegrees();
		qiblaAngleText = (TextView) findViewById(R.id.button2text2);
		qiblaAngleText.setText(qiblaAngle+"°Clockwise");
		// The saved city name is shown here and also serves as the key for the database lookup
		// below.
		String cityName = preferences.getCityName();
		String countryName = preferences.getCountryName();
		countryNameText = (TextView) findViewById(R.id.button1text1);
		countryNameText.setText(countryName);
		cityNameText = (TextView) findViewById(R.id.button1text2);
		cityNameText.setText(cityName);
		
		//Database Connectivity
		CountryDbHelper dbHelper = new CountryDbHelper(this);
		SQLiteDatabase database  = dbHelper.openDatabase();
		// The city name is bound as a query parameter. A null name becomes the text "null" through
		// String.valueOf. Only the first matching row is read.
		Cursor c = database.rawQuery("select time from city where cityname=?", new String[]{String.valueOf(cityName)});
        // If no row matches, the shown times, alarm fields and tasks keep their earlier state.
        // Only the timer, the panel and the horn steps below still run.
        if(c.moveToNext()){
        	if(preferences.getDaylightState())
        	adjustmentMinutes = preferences.getSaveTime();
        	else
        	adjustmentMinutes = 0;
    		
        	// The time column must hold at least six comma-separated HH:mm values, in prayer order
        	// 1 to 6.
        	String[] time = c.getString(0).split(",");
    		String storedTime1 = time[0];
    		String storedTime2 = time[1];
    		String storedTime3 = time[2];
    		String storedTime4 = time[3];
    		String storedTime5 = time[4];
    		String storedTime6 = time[5];
    		// Parsing HH:mm gives that clock time on the epoch day in the default time zone.
    		// Formatting keeps only the hour and minute, so added milliseconds move the clock time
    		// and wrap past midnight, for example 23:50 plus 20 minutes shows 00:10.
    		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
    		String adjustTime1 = preferences.getAdjustTime();
    		String adjustTime2 = preferences.getAdjustTime2();
    		String adjustTime3 = preferences.getAdjustTime3();
    		String adjustTime4 = preferences.getAdjustTime4();
    		String adjustTime5 = preferences.getAdjustTime5();
    		String adjustTime6 = preferences.getAdjustTime6();
    		try {
    			long parsedTime1 = dateFormat.parse(storedTime1).getTime();
    			// Example: stored 04:30, adjustment "2" and 60 daylight minutes give an offset of
    			// 120000 + 3600000 + 5 = 3720005 ms, which formats as 05:32. The extra 5 ms never
    			// shows at minute precision.
    			long offset1 = (Integer.parseInt(adjustTime1)) * 60 * 1000+adjustmentMinutes*60*1000+5;
    			Date adjustedTime1 = new Date(parsedTime1+offset1);
    			
    			long parsedTime2 = dateFormat.parse(storedTime2).getTime();
    			long offset2 = (Integer.parseInt(adjustTime2)) * 60 * 1000+adjustmentMinutes*60*1000+5;
    			Date adjustedTime2 = new Date(parsedTime2+offset2);
    			
    			long parsedTime3 = dateFormat.parse(storedTime3).getTime();
    			long offset3 = (Integer.parseInt(adjustTime3)) * 60 * 1000+adjustmentMinutes*60*1000+5;
    			Date adjustedTime3 = new Date(parsedTime3+offset3);
    			
    			long parsedTime4 = dateFormat.parse(storedTime4).getTime();
    			long offset4 = (Integer.parseInt(adjustTime4)) * 60 * 1000+adjustmentMinutes*60*1000+5;
    			Date adjustedTime4 = new Date(parsedTime4+offset4);
    			
    			long parsedTime5 = dateFormat.parse(storedTime5).getTime();
    			long offset5 = (Integer.parseInt(adjustTime5)) * 60 * 1000+adjustmentMinutes*60*1000+5;
    			Date adjustedTime5 = new Date(parsedTime5+offset5);
    			
    			long parsedTime6 = dateFormat.parse(storedTime6).getTime();
    			long offset6 = (Integer.parseInt(adjustTime6)) * 60 * 1000+adjustmentMinutes*60*1000+5;
    			Date adjustedTime6 = new Date(parsedTime6+offset6);
    			
    			// The times are shown only after all six parse, so a failed parse leaves every
    			// earlier text as it was.
    			this.prayerTime1.setText(dateFormat.format(adjustedTime1));
    			this.prayerTime2.setText(dateFormat.format(adjustedTime2));
    			this.prayerTime3.setText(dateFormat.format(adjustedTime3));
    			this.prayerTime4.setText(dateFormat.format(adjustedTime4));
    			this.prayerTime5.setText(dateFormat.format(adjustedTime5));
    			this.prayerTime6.setText(dateFormat.format(adjustedTime6));
    			
    			//Prayer1 Adhan Delay
    			boolean getHornState1 = preferences.getHorn1();
    			String adhanDelay     = preferences.getAdhanDelay();
    			// This reads back text that dateFormat just produced. It always has the HH:mm
    			// form, so characters 0–1 are the hour and 3–4 the minute.
    			String shownTime1 = this.prayerTime1.getText().toString();
                String startHour1   = shownTime1.substring(0, 2);
                String startMinute1 = shownTime1.substring(3, 5);
                // Example: 05:32 with a delay of "10" gives (5*60+32)*60 = 19920 s, plus 600,
                // which is 20520 s after midnight.
                int startSeconds1 = (Integer.parseInt(startHour1) * 60 + Integer.parseInt(startMinute1)) * 60;
                alarmTime1 = startSeconds1 + Integer.parseInt(adhanDelay) * 60;
              
                if (getHornState1) {
                    // Cancelling by name first keeps one task per name across repeated onResume
                    // calls. 86400000L is 24 hours in milliseconds.
                    scheduleFacade.cancelSchedule("testTask1");
                	scheduleFacade.scheduleAt("testTask1", alarmTime1, 86400000L, scheduleCallback);
                }else{
                	scheduleFacade.cancelSchedule("testTask1");
                }
                
                // Prayers 2 to 6 repeat these steps with their own horn flag, delay, shown time
                // and task names testTask2 to testTask6.
                boolean getHornState2 = preferences.getHorn2();
    			String adhanDelay2    = preferences.getAdhanDelay2();
    			String shownTime2     = this.prayerTime2.getText().toString();
                String startHour2     = shownTime2.substring(0, 2);
                String startMinute2   = shownTime2.substring(3, 5);
                int startSeconds2     = (Integer.parseInt(startHour2) * 60 + Integer.parseInt(startMinute2)) * 60;
                alarmTime2            = startSeconds2 + Integer.parseInt(adhanDelay2) * 60;
              
                if (getHornState2) {
                    scheduleFacade.cancelSchedule("testTask2");
                	scheduleFacade.scheduleAt("testTask2", alarmTime2, 86400000L, scheduleCallback);
                }else{
                	scheduleFacade.cancelSchedule("testTask2");
                }
                
                boolean getHornState3 = preferences.getHorn3();
    			String adhanDelay3 = preferences.getAdhanDelay3();
    			String shownTime3     = this.prayerTime3.getText().toString();
                String startHour3     = shownTime3.substring(0, 2);
                String startMinute3   = shownTime3.substring(3, 5);
                int startSeconds3     = (Integer.parseInt(startHour3) * 60 + Integer.parseInt(startMinute3)) * 60;
                alarmTime3            = startSeconds3 + Integer.parseInt(adhanDelay3) * 60;
              
                if (getHornState3) {
                    scheduleFacade.cancelSchedule("testTask3");
                	scheduleFacade.scheduleAt("testTask3", alarmTime3, 86400000L, scheduleCallback);
                }else{
                	scheduleFacade.cancelSchedule("testTask3");
                }
                
                boolean getHornState4 = preferences.getHorn4();
    			String adhanDelay4 = preferences.getAdhanDelay4();
    			String shownTime4     = this.prayerTime4.getText().toString();
                String startHour4     = shownTime4.substring(0, 2);
                String startMinute4   = shownTime4.substring(3, 5);
                int startSeconds4     = (Integer.parseInt(startHour4) * 60 + Integer.parseInt(startMinute4)) * 60;
                alarmTime4            = startSeconds4 + Integer.parseInt(adhanDelay4) * 60;
              
                if (getHornState4) {
                    scheduleFacade.cancelSchedule("testTask4");
                	scheduleFacade.scheduleAt("testTask4", alarmTime4, 86400000L, scheduleCallback);
                }else{
                	scheduleFacade.cancelSchedule("testTask4");
                }
                
                boolean getHornState5 = preferences.getHorn5();
    			String adhanDelay5 = preferences.getAdhanDelay5();
    			String shownTime5     = this.prayerTime5.getText().toString();
                String startHour5     = shownTime5.substring(0, 2);
                String startMinute5   = shownTime5.substring(3, 5);
                int startSeconds5     = (Integer.parseInt(startHour5) * 60 + Integer.parseInt(startMinute5)) * 60;
                alarmTime5            = startSeconds5 + Integer.parseInt(adhanDelay5) * 60;
              
                if (getHornState5) {
                    scheduleFacade.cancelSchedule("testTask5");
                	scheduleFacade.scheduleAt("testTask5", alarmTime5, 86400000L, scheduleCallback);
                }else{
                	scheduleFacade.cancelSchedule("testTask5");
                }
                
                boolean getHornState6 = preferences.getHorn6();
    			String adhanDelay6 = preferences.getAdhanDelay6();
    			String shownTime6     = this.prayerTime6.getText().toString();
                String startHour6     = shownTime6.substring(0, 2);
                String startMinute6   = shownTime6.substring(3, 5);
                int startSeconds6     = (Integer.parseInt(startHour6) * 60 + Integer.parseInt(startMinute6)) * 60;
                alarmTime6            = startSeconds6 + Integer.parseInt(adhanDelay6) * 60;
              
                if (getHornState6) {
                    scheduleFacade.cancelSchedule("testTask6");
                	scheduleFacade.scheduleAt("testTask6", alarmTime6, 86400000L, scheduleCallback);
                }else{
                	scheduleFacade.cancelSchedule("testTask6");
                }
                
             }catch (NumberFormatException e) {
				e.printStackTrace();
		    } catch (ParseException e) {
				e.printStackTrace();
			}
		  }
        // The cursor and database are closed whether or not a row was found.
        c.close();
        database.close();
      //-----------Timer Countdown-----------
        // A horn tap calls onResume without a pause first, so a running timer is stopped here too.
        if (refreshTimer != null) refreshTimer.cancel();
        refreshTimer = new Timer();
        refreshTask  = new CountdownTimerTask(MainActivity.this);
        // CountdownTimerTask runs at once and then every 3000 ms, on the Timer's own background
        // thread and not the UI thread.
        refreshTimer.schedule(refreshTask , 0, 3000);
       //-----------Timer Countdown-----------
        //Dialog Back Press
        if(dialogShowing){
        	// The slide-out animation starts first, and then the panel is removed from the layout.
        	dialogLayout.startAnimation(slideOutAnimation);
			dialogLayout.setVisibility(View.GONE);
			dialogShowing = false;
        }
        //Pray Horns
        speakerOnIcon = getResources().getDrawable(R.drawable.speaker_on);
    	speakerOnIcon.setBounds(0, 0, speakerOnIcon.getMinimumWidth(),
    			speakerOnIcon.getMinimumHeight());
    	speakerOffIcon = getResources().getDrawable(R.drawable.speaker_off);
    	speakerOffIcon.setBounds(0, 0, speakerOnIcon.getMinimumWidth(),
    			speakerOnIcon.getMinimumHeight());
    	//===========Horn1===========//
    	boolean getHornState1 = preferences.getHorn1();
		if(getHornState1){
			hornButton1.setBackgroundDrawable(speakerOnIcon);
		}else{
			hornButton1.setBackgroundDrawable(speakerOffIcon);
			scheduleFacade.cancelSchedule("testTask1");
		}
    	//===========Horn2===========//
		boolean getHornState2 = preferences.getHorn2();
		if(getHornState2){
			hornButton2.setBackgroundDrawable(speakerOnIcon);
		}else{
			hornButton2.setBackgroundDrawable(speakerOffIcon);
			scheduleFacade.cancelSchedule("testTask2");
		}
		//===========Horn3===========//
		boolean getHornState3 = preferences.getHorn3();
	    if(getHornState3){
		   hornButton3.setBackgroundDrawable(speakerOnIcon);
	    }else{
	    	hornButton3.setBackgroundDrawable(speakerOffIcon);
	    	scheduleFacade.cancelSchedule("testTask3");
	      }
			//===========Horn4===========//
	   boolean getHornState4 = preferences.getHorn4();
		if(getHornState4){
			hornButton4.setBackgroundDrawable(speakerOnIcon);
		}else{
			hornButton4.setBackgroundDrawable(speakerOffIcon);
			scheduleFacade.cancelSchedule("testTask4");
		}
		//===========Horn5===========//
		boolean getHornState5 = preferences.getHorn5();
		if(getHornState5){
			hornButton5.setBackgroundDrawable(speakerOnIcon);
		}else{
			hornButton5.setBackgroundDrawable(speakerOffIcon);
			scheduleFacade.cancelSchedule("testTask5");
		}
		//===========Horn6===========//
		boolean getHornState6 = preferences.getHorn6();
		if(getHornState6){
			hornButton6.setBackgroundDrawable(speakerOnIcon);
		}else{
			hornButton6.setBackgroundDrawable(speakerOffIcon);
			scheduleFacade.cancelSchedule("testTask6");
		}
		super.onResume();
	}
    @Override
    protected void onStart() 
    {
        super.onStart();
        // Facade receives start and stop in step with the activity, after super on start and
        // before super on stop.
        Facade.Instance().onStart();    
    }
    @Override
    protected void onStop() 
    {
    	 Facade.Instance().onStop();    
        super.onStop();
    }

    /**
     * Opens the adhan screen when a task testTask1..6 comes due; the task's number is the prayer's
     * "ID".
     */
    class AdhanScheduleCallback implements Facade.IScheduleCallback {
        @Override public void onSchedule(String name) {
            Intent intent = new Intent(getApplicationContext(), RealMusicPlay.class);
            // Example: "testTask3" minus its 8-character prefix is "3", so RealMusicPlay receives
            // ID 3.
            intent.putExtra("ID", Integer.parseInt(name.substring("testTask".length())));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
