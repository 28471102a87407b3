/*
 * Closes the auto-silence screen on any click; the checkbox listener already stored each change.
 */
package com.lanlavex.prayer.free;

import android.view.View;

class AutoSilenceButtonListener implements View.OnClickListener {
    final AutoSilence silence;
    AutoSilenceButtonListener(AutoSilence context) { silence = context; }
    @Override public void onClick(View v) { silence.finish(); }
}
