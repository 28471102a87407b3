/*
 * On any tap, asks the ad facade to show a GAME_CUSTOM interstitial and then opens
 * CountryCityActivity in a new task. No ad listener is passed, so the launch does not wait for the
 * ad.
 */
package com.lanlavex.prayer.free;

import android.content.Intent;
import android.view.View;

import com.adsdk.core.api.facade.Facade;
import com.adsdk.core.api.facade.ad.IAd;

class InterstitialCountryListener implements View.OnClickListener {
    final MainActivity activity;
    InterstitialCountryListener(MainActivity context) { activity = context; }
    @Override public void onClick(View v) {
        Facade.Instance().showInterstitial(IAd.AD_POS.GAME_CUSTOM, null);
        Intent intent = new Intent();
        // setClass returns the same Intent, which lets addFlags chain onto it.
        intent.setClass(activity.getApplicationContext(), CountryCityActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
