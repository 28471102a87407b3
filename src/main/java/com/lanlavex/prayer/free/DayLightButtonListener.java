package com.lanlavex.prayer.free;

import android.view.View;

/**
 * Stores the daylight state and the typed offset in minutes, then closes. An offset that is not
 * a whole number is not stored.
 */
class DayLightButtonListener implements View.OnClickListener {
    final DayLight dayLight;
    DayLightButtonListener(DayLight context) { dayLight = context; }
    @Override public void onClick(View v) {
        dayLight.prefs.setDaylightState(dayLight.dayLightEnabled);
        try {
            dayLight.prefs.setSaveTime(Integer.parseInt(dayLight.offsetEditText.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        dayLight.finish();
    }
}
