/*
 * Dispatches taps on the main activity's dialog options. Rate and dialogislamic call the ad SDK
 * facade, share calls the facade and then opens a plain-text send chooser titled with the activity
 * title, and settings and Qibla start CountryCityActivity and FrameActivity.
 */
package com.lanlavex.prayer.free;

import android.content.Intent;
import android.view.View;

import com.adsdk.core.api.facade.Facade;

class DialogOptionsListener implements View.OnClickListener {
    final MainActivity activity;
    DialogOptionsListener(MainActivity context) { activity = context; }
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogRate: Facade.Instance().rate(); break;
            case R.id.dialogShare: {
                Facade.Instance().share(true);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(Intent.createChooser(shareIntent, activity.getTitle())); break;
            }
            case R.id.dialogislamic: Facade.Instance().showMoreGame(); break;
            // The braces give each case its own scope, so the settings and Qibla cases can each
            // declare a local named intent without clashing.
            case R.id.dialogsettings: {
                Intent intent = new Intent();
                intent.setClass(activity.getApplicationContext(), CountryCityActivity.class);
                activity.startActivity(intent); break;
            }
            case R.id.dialogQibla: {
                Intent intent = new Intent();
                intent.setClass(activity.getApplicationContext(), FrameActivity.class);
                activity.startActivity(intent); break;
            }
        }
    }
}
