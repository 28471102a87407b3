package com.lanlavex.prayer.free;

import android.view.View;
import android.widget.CheckBox;

/**
 * Keeps the box's state until Save stores it.
 */
class DayLightCheckBoxListener implements View.OnClickListener {
    final DayLight dayLight;
    DayLightCheckBoxListener(DayLight context) { dayLight = context; }
    @Override public void onClick(View v) { dayLight.dayLightEnabled = ((CheckBox) v).isChecked(); }
}
