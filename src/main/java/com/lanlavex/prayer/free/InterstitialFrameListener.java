/*
 * Any click shows a GAME_CUSTOM interstitial through the ad facade and immediately starts
 * FrameActivity with FLAG_ACTIVITY_NEW_TASK. The null listener means nothing waits for the ad to
 * close.
 */
package com.lanlavex.prayer.free;

import android.content.Intent;
import android.view.View;

import com.adsdk.core.api.facade.Facade;
import com.adsdk.core.api.facade.ad.IAd;

class InterstitialFrameListener implements View.OnClickListener {
    final MainActivity activity;
    InterstitialFrameListener(MainActivity context) { activity = context; }
    @Override public void onClick(View v) {
        Facade.Instance().showInterstitial(IAd.AD_POS.GAME_CUSTOM, null);
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), FrameActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
