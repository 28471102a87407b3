/*
 * Starts the daylight-saving screen from the location settings screen; that screen stores its
 * state and offset only when its button is pressed.
 */
package com.lanlavex.prayer.free;

import android.content.Intent;
import android.view.View;

class CountryCityDaylightClickListener implements View.OnClickListener {
    final CountryCityActivity activity;
    CountryCityDaylightClickListener(CountryCityActivity context) { activity = context; }
    @Override public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), DayLight.class);
        activity.startActivity(intent);
    }
}
