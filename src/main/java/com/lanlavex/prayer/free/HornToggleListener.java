/*
 * Toggles the adhan switch for each of six horn buttons on the main screen. Each button id is
 * paired with one preference getter and setter and one schedule name: horn1 goes with getHorn1,
 * setHorn1 and "testTask1", and so on up to horn6 and "testTask6". Turning a switch on shows the
 * speaker-on icon and stores true. Turning it off shows the speaker-off icon, stores false and
 * cancels that horn's schedule. Both directions then call the activity's onResume directly.
 */
package com.lanlavex.prayer.free;

import android.view.View;

class HornToggleListener implements View.OnClickListener {
    final MainActivity activity;
    HornToggleListener(MainActivity context) { activity = context; }
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.horn1: {
                // The stored preference decides the direction, not the button's current icon, and
                // both are updated together, so they stay in step tap after tap.
                if (activity.preferences.getHorn1() == false) {
                    activity.hornButton1.setBackgroundDrawable(activity.speakerOnIcon);
                    // The preference is written before onResume is called, so anything onResume
                    // reads from preferences already sees the new value.
                    activity.preferences.setHorn1(true); activity.onResume();
                } else {
                    activity.hornButton1.setBackgroundDrawable(activity.speakerOffIcon);
                    activity.preferences.setHorn1(false);
                    // Only the off branch calls cancelSchedule, and it uses the name paired with
                    // this horn. The on branch cancels nothing.
                    activity.scheduleFacade.cancelSchedule("testTask1"); activity.onResume();
                } break; }
            case R.id.horn2: {
                // The remaining five cases repeat horn1's pattern, each with its own button,
                // preference pair and schedule name.
                if (activity.preferences.getHorn2() == false) {
                    activity.hornButton2.setBackgroundDrawable(activity.speakerOnIcon);
                    activity.preferences.setHorn2(true); activity.onResume();
                } else {
                    activity.hornButton2.setBackgroundDrawable(activity.speakerOffIcon);
                    activity.preferences.setHorn2(false);
                    activity.scheduleFacade.cancelSchedule("testTask2"); activity.onResume();
                } break; }
            case R.id.horn3: {
                if (activity.preferences.getHorn3() == false) {
                    activity.hornButton3.setBackgroundDrawable(activity.speakerOnIcon);
                    activity.preferences.setHorn3(true); activity.onResume();
                } else {
                    activity.hornButton3.setBackgroundDrawable(activity.speakerOffIcon);
                    activity.preferences.setHorn3(false);
                    activity.scheduleFacade.cancelSchedule("testTask3"); activity.onResume();
                } break; }
            case R.id.horn4: {
                if (activity.preferences.getHorn4() == false) {
                    activity.hornButton4.setBackgroundDrawable(activity.speakerOnIcon);
                    activity.preferences.setHorn4(true); activity.onResume();
                } else {
                    activity.hornButton4.setBackgroundDrawable(activity.speakerOffIcon);
                    activity.preferences.setHorn4(false);
                    activity.scheduleFacade.cancelSchedule("testTask4"); activity.onResume();
                } break; }
            case R.id.horn5: {
                if (activity.preferences.getHorn5() == false) {
                    activity.hornButton5.setBackgroundDrawable(activity.speakerOnIcon);
                    activity.preferences.setHorn5(true); activity.onResume();
                } else {
                    activity.hornButton5.setBackgroundDrawable(activity.speakerOffIcon);
                    activity.preferences.setHorn5(false);
                    activity.scheduleFacade.cancelSchedule("testTask5"); activity.onResume();
                } break; }
            case R.id.horn6: {
                if (activity.preferences.getHorn6() == false) {
                    activity.hornButton6.setBackgroundDrawable(activity.speakerOnIcon);
                    activity.preferences.setHorn6(true); activity.onResume();
                } else {
                    activity.hornButton6.setBackgroundDrawable(activity.speakerOffIcon);
                    activity.preferences.setHorn6(false);
                    activity.scheduleFacade.cancelSchedule("testTask6"); activity.onResume();
                } break; }
        }
    }
}
