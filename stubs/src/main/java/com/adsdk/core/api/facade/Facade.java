/*
 * Stand-in for the ad SDK's facade (ads, rate, share, more apps and its daily scheduler). There are
 * no ads or store here: those calls only log. The scheduler is a small working one on the main
 * looper, and onQuit finishes the activity handed to onCreate(Activity, ICallbackListener).
 */
package com.adsdk.core.api.facade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.adsdk.core.api.facade.ad.IAd;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class Facade {
    private static final String TAG = "Facade";
    private static final long DAY_MILLIS = 86400000L;
    private static Facade instance;

    private Activity activity;
    private final Map<String, Handler> schedules = new HashMap<String, Handler>();

    public interface ICallbackListener {
        void callback(String message);
    }

    public interface IScheduleCallback {
        void onSchedule(String name);
    }

    public static synchronized Facade Instance() {
        if (instance == null) {
            instance = new Facade();
        }
        return instance;
    }

    /** Keeps the activity and answers the listener once, as the SDK does when it is ready. */
    public void onCreate(Activity activity, ICallbackListener listener) {
        this.activity = activity;
        listener.callback("ready");
    }

    public void onCreate(Activity activity) { Log.d(TAG, "onCreate " + activity); }

    public void onResume(Activity activity) { Log.d(TAG, "onResume " + activity); }

    public void onPause() { Log.d(TAG, "onPause"); }

    public void pause() { Log.d(TAG, "pause"); }

    public void onStart() { Log.d(TAG, "onStart"); }

    public void onStop() { Log.d(TAG, "onStop"); }

    public void showBanner(IAd.AD_POS position, ICallbackListener listener) { Log.d(TAG, "banner " + position); }

    public void showInterstitial(IAd.AD_POS position, ICallbackListener listener) { Log.d(TAG, "interstitial " + position); }

    public void rate() { Log.d(TAG, "rate"); }

    public void share(boolean withText) { Log.d(TAG, "share " + withText); }

    public void showMoreGame() { Log.d(TAG, "more apps"); }

    /** Finishes the activity kept by onCreate(Activity, ICallbackListener). */
    public void onQuit() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Runs the callback first at the next local time whose seconds since midnight equal
     * secondOfDay (taken modulo a day), then every periodMillis. A name scheduled again replaces
     * its earlier task.
     */
    public void scheduleAt(final String name, int secondOfDay, final long periodMillis, final IScheduleCallback callback) {
        cancelSchedule(name);
        Calendar now = Calendar.getInstance();
        long sinceMidnight = ((now.get(Calendar.HOUR_OF_DAY) * 60L + now.get(Calendar.MINUTE)) * 60
                + now.get(Calendar.SECOND)) * 1000 + now.get(Calendar.MILLISECOND);
        long delay = Math.floorMod(secondOfDay * 1000L - sinceMidnight, DAY_MILLIS);
        final Handler handler = new Handler(Looper.getMainLooper());
        schedules.put(name, handler);
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                handler.postDelayed(this, periodMillis);
                callback.onSchedule(name);
            }
        }, delay);
    }

    public void cancelSchedule(String name) {
        Handler handler = schedules.remove(name);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
