/*
 * Any tap on the view this listener is attached to finishes the MainLayoutListen screen.
 */
package com.lanlavex.prayer.free;

import android.view.View;

class MainLayoutFinishListener implements View.OnClickListener {
    final MainLayoutListen layoutListen;
    MainLayoutFinishListener(MainLayoutListen context) { layoutListen = context; }
    @Override public void onClick(View v) { layoutListen.finish(); }
}
