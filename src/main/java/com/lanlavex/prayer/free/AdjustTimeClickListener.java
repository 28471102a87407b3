package com.lanlavex.prayer.free;

import android.view.View;

/**
 * Minus and plus move the adjustment by one minute; OK stores it in the screen's slot, cancel
 * stores nothing. A tap on the value itself changes nothing.
 */
class AdjustTimeClickListener implements View.OnClickListener {
    final AdjustTime adjust;
    AdjustTimeClickListener(AdjustTime context) { adjust = context; }
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iamgebutton1: adjust.selectedNumber--; adjust.valueView.setText(String.valueOf(adjust.selectedNumber)); break;
            case R.id.iamgebutton2: adjust.selectedNumber++; adjust.valueView.setText(String.valueOf(adjust.selectedNumber)); break;
            case R.id.iamgebuttonok: {
                String value = String.valueOf(adjust.selectedNumber);
                if (adjust.intentId == 1) adjust.prefs.setAdjustTime(value);
                else if (adjust.intentId == 2) adjust.prefs.setAdjustTime2(value);
                else if (adjust.intentId == 3) adjust.prefs.setAdjustTime3(value);
                else if (adjust.intentId == 4) adjust.prefs.setAdjustTime4(value);
                else if (adjust.intentId == 5) adjust.prefs.setAdjustTime5(value);
                else if (adjust.intentId == 6) adjust.prefs.setAdjustTime6(value);
                adjust.finish(); break;
            }
            case R.id.cancle: adjust.finish(); break;
        }
    }
}
