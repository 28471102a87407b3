/*
 * Handles a tap in the city picker by reading the tapped row's map, storing its city and closing.
 */
package com.lanlavex.prayer.free;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Stores the tapped city's name and closes the picker.
 */
class CityListItemClickListener implements AdapterView.OnItemClickListener {
    final CityList list;
    CityListItemClickListener(CityList context) { list = context; }
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are maps keyed by "cityname"; a row without that key passes null to setCityName.
        list.prefs.setCityName((String) ((Map<?, ?>) parent.getItemAtPosition(position)).get("cityname"));
        list.finish();
    }
}
