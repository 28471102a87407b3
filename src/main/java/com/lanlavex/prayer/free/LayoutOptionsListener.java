/*
 * Routes three option taps on MainLayoutListen to AdhanDelay, AdjustTime and AutoSilence. Each
 * target receives MainLayoutListen's prayerId under the "ID" extra, so it is told which prayer the
 * user picked.
 */
package com.lanlavex.prayer.free;

import android.content.Intent;
import android.view.View;

class LayoutOptionsListener implements View.OnClickListener {
    final MainLayoutListen layoutListen;
    LayoutOptionsListener(MainLayoutListen context) { layoutListen = context; }
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView2: {
                Intent intent = new Intent();
                intent.setClass(layoutListen.getApplicationContext(), AdhanDelay.class);
                // prayerId is read at tap time, so it must already hold its value before any
                // option is tapped.
                intent.putExtra("ID", layoutListen.prayerId);
                layoutListen.startActivity(intent); break;
            }
            case R.id.textView3: {
                Intent intent = new Intent();
                intent.setClass(layoutListen.getApplicationContext(), AdjustTime.class);
                intent.putExtra("ID", layoutListen.prayerId);
                layoutListen.startActivity(intent); break;
            }
            case R.id.textView4: {
                Intent intent = new Intent();
                // Extras and the target class are both set on the same Intent before
                // startActivity, so their order here does not matter.
                intent.putExtra("ID", layoutListen.prayerId);
                intent.setClass(layoutListen.getApplicationContext(), AutoSilence.class);
                layoutListen.startActivity(intent); break;
            }
        }
    }
}
