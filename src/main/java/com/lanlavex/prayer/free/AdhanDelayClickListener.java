package com.lanlavex.prayer.free;

import android.view.View;

/**
 * Minus and plus move the delay by one minute; OK stores it in the screen's slot, cancel stores
 * nothing. A tap on the value itself changes nothing.
 */
class AdhanDelayClickListener implements View.OnClickListener {
    final AdhanDelay delay;
    AdhanDelayClickListener(AdhanDelay context) { delay = context; }
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iamgebutton1: delay.selectedNumber--; delay.valueView.setText(String.valueOf(delay.selectedNumber)); break;
            case R.id.iamgebutton2: delay.selectedNumber++; delay.valueView.setText(String.valueOf(delay.selectedNumber)); break;
            case R.id.imageButtonOK: {
                String value = String.valueOf(delay.selectedNumber);
                if (delay.intentId == 1) delay.prefs.setAdhanDelay(value);
                else if (delay.intentId == 2) delay.prefs.setAdhanDelay2(value);
                else if (delay.intentId == 3) delay.prefs.setAdhanDelay3(value);
                else if (delay.intentId == 4) delay.prefs.setAdhanDelay4(value);
                else if (delay.intentId == 5) delay.prefs.setAdhanDelay5(value);
                else if (delay.intentId == 6) delay.prefs.setAdhanDelay6(value);
                delay.finish(); break;
            }
            case R.id.cancle: delay.finish(); break;
        }
    }
}
