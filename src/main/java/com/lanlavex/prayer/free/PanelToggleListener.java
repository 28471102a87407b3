/*
 * Each tap shows a GAME_PAUSE interstitial through the ad facade and then flips the main
 * activity's dialog layout between shown and hidden, using the matching slide animation.
 */
package com.lanlavex.prayer.free;

import android.view.View;

import com.adsdk.core.api.facade.Facade;
import com.adsdk.core.api.facade.ad.IAd;

class PanelToggleListener implements View.OnClickListener {
    final MainActivity activity;
    PanelToggleListener(MainActivity context) { activity = context; }
    @Override public void onClick(View v) {
        // The interstitial is requested on both opening and closing taps, before the panel state
        // is checked.
        Facade.Instance().showInterstitial(IAd.AD_POS.GAME_PAUSE, null);
        // dialogShowing is true after sliding in and false after sliding out.
        // SlidePanelHideListener reads the same flag.
        if (activity.dialogShowing == false) {
            // The visibility and dialogShowing flag are set in the same step as the animation, so
            // a quick second tap already sees the new state.
            activity.dialogLayout.startAnimation(activity.slideInAnimation);
            activity.dialogLayout.setVisibility(View.VISIBLE); activity.dialogShowing = true;
        } else {
            activity.dialogLayout.startAnimation(activity.slideOutAnimation);
            activity.dialogLayout.setVisibility(View.GONE); activity.dialogShowing = false;
        }
    }
}
