/*
 * Turns a tapped country row into its name and table id, saves both, then closes the picker.
 */
package com.lanlavex.prayer.free;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Stores the tapped country's name and its id from the country table, then closes the picker.
 */
class CountryListItemClickListener implements AdapterView.OnItemClickListener {
    final CountryList list;
    CountryListItemClickListener(CountryList context) { list = context; }
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name = (String) ((Map<?, ?>) parent.getItemAtPosition(position)).get("countryName");
        list.prefs.setCountryName(name);
        // The id is found by exact name match; with no matching row the old id stays, and with
        // duplicate names the first row returned wins.
        Cursor c = list.database.rawQuery("select id from country where countryname=?", new String[]{name});
        if (c.moveToNext()) list.prefs.setCountryId(c.getInt(0));
        c.close();
        list.finish();
    }
}
