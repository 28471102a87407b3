/*
 * Lists the cities of the country whose id is stored in settings, reading names from the city
 * table where cityCid matches that id. The query runs in onResume, so coming back after the
 * country changes shows the new set. Each name is wrapped in a one-key map for SimpleAdapter,
 * which binds the key "cityname" to the citynameLists view of each cityitem row. Taps go to
 * CityListItemClickListener.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.example.database.CountryDbHelper;
import com.example.settings.SettingsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityList extends Activity {
	private ListView cityListView;
	private List cityNames;
	SettingsStore prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.citylist);
		cityNames = new ArrayList<String>();
		prefs = new SettingsStore(super.getApplicationContext());

		cityListView = (ListView) super.findViewById(R.id.citylist);

		cityListView.setOnItemClickListener(new CityListItemClickListener(this));
		
	}

	@Override
	protected void onResume() {
		
		int countryId = this.prefs.getCountryId();
		CountryDbHelper dbHelper = new CountryDbHelper(this);
		SQLiteDatabase database = dbHelper.openDatabase();
		// countryId is an int, so concatenating it puts a numeric literal into the SQL. For
		// example, id 12 gives cityCid=12.
		Cursor ct = database
				.rawQuery(
						"select cityname from city where cityCid="
								+ countryId, null);
		// reload from scratch so a second resume does not duplicate the list
		cityNames.clear();
		while (ct.moveToNext()) {
			// The query selects only cityname, so getColumnIndex resolves to column 0 for every
			// row.
			String cname = ct.getString(ct.getColumnIndex("cityname"));
			cityNames.add(cname);
		}
		ct.close();
		// A new helper and connection are opened on every resume and closed here once the rows are
		// copied.
		database.close();
		List<Map<String, Object>> cityList = new ArrayList<Map<String, Object>>();
		// Rows keep the cursor's order, so list position i matches cityNames index i.
		for (int i = 0; i < cityNames.size(); i++) {
			Map<String, Object> mp = new HashMap<String, Object>();
			mp.put("cityname", cityNames.get(i));
			cityList.add(mp);
		}
		SimpleAdapter cityAdapter = new SimpleAdapter(this, cityList,
				R.layout.cityitem, new String[] { "cityname" },
				new int[] { R.id.citynameLists });
		this.cityListView.setAdapter(cityAdapter);
		
		super.onResume();
	}

}
