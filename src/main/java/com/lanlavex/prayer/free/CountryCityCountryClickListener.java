/*
 * Starts the country picker from the location settings screen with an explicit intent and no
 * extras; the picker stores the chosen name and id.
 */
package com.lanlavex.prayer.free;

import android.content.Intent;
import android.view.View;

class CountryCityCountryClickListener implements View.OnClickListener {
    final CountryCityActivity activity;
    CountryCityCountryClickListener(CountryCityActivity context) { activity = context; }
    @Override public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), CountryList.class);
        activity.startActivity(intent);
    }
}
