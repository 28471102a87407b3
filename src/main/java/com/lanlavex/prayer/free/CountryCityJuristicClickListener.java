/*
 * Starts the juristic-school screen from the location settings screen with an explicit intent and
 * no extras, without finishing this screen.
 */
package com.lanlavex.prayer.free;

import android.content.Intent;
import android.view.View;

class CountryCityJuristicClickListener implements View.OnClickListener {
    final CountryCityActivity activity;
    CountryCityJuristicClickListener(CountryCityActivity context) { activity = context; }
    @Override public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), JuristicActivity.class);
        activity.startActivity(intent);
    }
}
