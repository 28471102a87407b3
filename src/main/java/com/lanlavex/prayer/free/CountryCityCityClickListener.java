/*
 * Starts the city picker from the location settings screen with an explicit intent that carries no
 * extras.
 */
package com.lanlavex.prayer.free;

import android.content.Intent;
import android.view.View;

class CountryCityCityClickListener implements View.OnClickListener {
    final CountryCityActivity activity;
    CountryCityCityClickListener(CountryCityActivity context) { activity = context; }
    @Override public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), CityList.class);
        activity.startActivity(intent);
    }
}
