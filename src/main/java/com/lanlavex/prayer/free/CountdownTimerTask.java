/*
 * On each Timer run, posts a message with what = 1 to the main activity's uiHandler, so the screen
 * update runs on that handler's thread and not the timer thread.
 */
package com.lanlavex.prayer.free;

import android.os.Message;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final MainActivity activity;
    CountdownTimerTask(MainActivity context) { activity = context; }
    @Override public void run() {
        Message msg = new Message();
        msg.what = 1;
        activity.uiHandler.sendMessage(msg);
    }
}
