package com.lanlavex.prayer.free;

import android.widget.SearchView;

/**
 * Filters the country list by the typed text as it changes; empty text shows every country.
 */
class CountryListQueryListener implements SearchView.OnQueryTextListener {
    final CountryList list;
    CountryListQueryListener(CountryList context) { list = context; }
    @Override public boolean onQueryTextSubmit(String query) { return false; }
    @Override public boolean onQueryTextChange(String newText) {
        if (newText.isEmpty()) list.countryListView.clearTextFilter();
        else list.countryListView.setFilterText(newText);
        return true;
    }
}
