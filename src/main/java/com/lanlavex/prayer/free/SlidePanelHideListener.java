/*
 * Slides the main activity's dialog layout out, sets it to GONE and clears dialogShowing, so the
 * next PanelToggleListener tap opens the panel again.
 */
package com.lanlavex.prayer.free;

import android.view.View;

public class SlidePanelHideListener implements View.OnClickListener {
    final MainActivity activity;
    public SlidePanelHideListener(MainActivity context) { activity = context; }
    @Override public void onClick(View v) {
        // When the panel is already hidden, a tap does nothing.
        if(activity.dialogShowing) {
            activity.dialogLayout.startAnimation(activity.slideOutAnimation);
            activity.dialogLayout.setVisibility(View.GONE); activity.dialogShowing = false;
        }
    }
}
