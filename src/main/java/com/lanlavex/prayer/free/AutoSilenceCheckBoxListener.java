/*
 * Saves the auto-silence flag on every box click, so no separate save step is needed; the screen's
 * intentId picks which of six preference slots receives it.
 */
package com.lanlavex.prayer.free;

import android.view.View;
import android.widget.CheckBox;

/**
 * Stores the box's new state as the auto-silence flag of the screen's slot.
 */
class AutoSilenceCheckBoxListener implements View.OnClickListener {
    final AutoSilence silence;
    AutoSilenceCheckBoxListener(AutoSilence context) { silence = context; }
    @Override public void onClick(View v) {
        // Also keeps the state on the screen; an intentId outside 1 to 6 updates only this field
        // and stores nothing.
        silence.checked = ((CheckBox) v).isChecked();
        if (silence.intentId == 1) silence.prefs.setAutoSilenceState1(silence.checked);
        else if (silence.intentId == 2) silence.prefs.setAutoSilenceState2(silence.checked);
        else if (silence.intentId == 3) silence.prefs.setAutoSilenceState3(silence.checked);
        else if (silence.intentId == 4) silence.prefs.setAutoSilenceState4(silence.checked);
        else if (silence.intentId == 5) silence.prefs.setAutoSilenceState5(silence.checked);
        else if (silence.intentId == 6) silence.prefs.setAutoSilenceState6(silence.checked);
    }
}
