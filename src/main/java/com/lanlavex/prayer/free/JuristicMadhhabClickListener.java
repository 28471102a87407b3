/*
 * Handles taps on the four school-of-law rows of JuristicActivity: it stores the choice and closes
 * the screen. Each tap writes all four flags on activity.prefs so that exactly one is true. It
 * then marks the tapped row with activity.checkIcon and the other three with uncheckIcon, and
 * finishes the activity. The listener reads the views, icons and prefs straight from the
 * activity's fields, so those fields must be set before any click arrives.
 */
package com.lanlavex.prayer.free;

import android.view.View;

class JuristicMadhhabClickListener implements View.OnClickListener {

    /**
     * Kept so that every click can reach the activity's prefs, row views and icons.
     */
    final JuristicActivity activity;

    JuristicMadhhabClickListener(JuristicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A view with any other id falls through the switch, and nothing is saved or closed.
        switch (v.getId()) {
            case R.id.hanfi:
                // All four setters run in every case, so an earlier choice is cleared. One to Four
                // pair with hanfi, shafi, Malki and hanbali in that order.
                activity.prefs.setOneJurstic(true);
                activity.prefs.setTwoJurstic(false);
                activity.prefs.setThreeJurstic(false);
                activity.prefs.setFourJurstic(false);
                // setCompoundDrawables draws each drawable with its existing bounds and puts it in
                // the right-hand slot, so both icons need bounds set before a click.
                activity.hanafiView.setCompoundDrawables(null, null, activity.checkIcon, null);
                activity.shafiView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.malkiView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.hanbaliView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                // The activity closes right after saving, so a single tap both chooses and leaves.
                activity.finish();
                break;
            case R.id.shafi:
                activity.prefs.setOneJurstic(false);
                activity.prefs.setTwoJurstic(true);
                activity.prefs.setThreeJurstic(false);
                activity.prefs.setFourJurstic(false);
                activity.hanafiView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.shafiView.setCompoundDrawables(null, null, activity.checkIcon, null);
                activity.malkiView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.hanbaliView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.finish();
                break;
            case R.id.Malki:
                activity.prefs.setOneJurstic(false);
                activity.prefs.setTwoJurstic(false);
                activity.prefs.setThreeJurstic(true);
                activity.prefs.setFourJurstic(false);
                activity.hanafiView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.shafiView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.malkiView.setCompoundDrawables(null, null, activity.checkIcon, null);
                activity.hanbaliView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.finish();
                break;
            case R.id.hanbali:
                activity.prefs.setOneJurstic(false);
                activity.prefs.setTwoJurstic(false);
                activity.prefs.setThreeJurstic(false);
                activity.prefs.setFourJurstic(true);
                activity.hanafiView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.shafiView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.malkiView.setCompoundDrawables(null, null, activity.uncheckIcon, null);
                activity.hanbaliView.setCompoundDrawables(null, null, activity.checkIcon, null);
                activity.finish();
                break;
        }
    }
}
