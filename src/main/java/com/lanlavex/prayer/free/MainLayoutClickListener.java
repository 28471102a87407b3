/*
 * Opens MainLayoutListen for whichever of the six prayer rows was tapped, passing that row's
 * number, from 1 to 6, under the "ID" extra.
 */
package com.lanlavex.prayer.free;

import android.content.Intent;
import android.view.View;

class MainLayoutClickListener implements View.OnClickListener {
    final MainActivity activity;
    MainLayoutClickListener(MainActivity context) { activity = context; }
    @Override public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), MainLayoutListen.class);
        // The Intent is built before the switch, but it is only started inside a matching case. A
        // view with any other id does nothing.
        switch (v.getId()) {
            // For example, a tap on LinearLayoutMain3 starts MainLayoutListen with ID 3.
            case R.id.LinearLayoutMain1: intent.putExtra("ID", 1); activity.startActivity(intent); break;
            case R.id.LinearLayoutMain2: intent.putExtra("ID", 2); activity.startActivity(intent); break;
            case R.id.LinearLayoutMain3: intent.putExtra("ID", 3); activity.startActivity(intent); break;
            case R.id.LinearLayoutMain4: intent.putExtra("ID", 4); activity.startActivity(intent); break;
            case R.id.LinearLayoutMain5: intent.putExtra("ID", 5); activity.startActivity(intent); break;
            case R.id.LinearLayoutMain6: intent.putExtra("ID", 6); activity.startActivity(intent); break;
        }
    }
}
