package com.lanlavex.prayer.free;

import android.content.Intent;
import android.view.View;

/**
 * The hdhan row is the adhan-sound setting, so it opens AdhanAudio.
 */
class CountryCityAdhanClickListener implements View.OnClickListener {
    final CountryCityActivity activity;
    CountryCityAdhanClickListener(CountryCityActivity context) { activity = context; }
    @Override public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), AdhanAudio.class);
        activity.startActivity(intent);
    }
}
