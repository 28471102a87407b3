/*
 * Lists every row of the country table, loaded once in onCreate as one-key maps. SimpleAdapter
 * binds these maps to the countrynameLists view of each countryitem row. A SearchView sends query
 * text to CountryListQueryListener, and item taps go to CountryListItemClickListener. Text
 * filtering is enabled on the list.
 */
package com.lanlavex.prayer.free;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.database.CountryDbHelper;
import com.example.settings.SettingsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountryList extends Activity {
	ListView countryListView;
	TextView titleView;
	private SearchView searchView;
	SettingsStore prefs;
	SQLiteDatabase database;
	private List countryNames;

int position;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.countrylist);
		
		prefs=new SettingsStore(super.getApplicationContext());
		countryNames=new ArrayList<String>();
		
		
		countryListView=(ListView)this.findViewById(R.id.countrylist);
		
		
		searchView=(SearchView)super.findViewById(R.id.srv1);
		searchView.setOnQueryTextListener(new CountryListQueryListener(this));
		

		countryListView.setOnItemClickListener(new CountryListItemClickListener(this));


		// read country from db
		CountryDbHelper helper=new CountryDbHelper(this);
		// Held in the package-visible database field rather than a local variable; only the cursor
		// is closed in this method.
		database=helper.openDatabase();		
		Cursor ct=database.rawQuery("select countryname from country", null); 
		while(ct.moveToNext())                //判断是否还有下一个
		{
		// The query selects only countryname, so this index is column 0 for every row.
		String country_name=ct.getString(ct.getColumnIndex("countryname"));
		countryNames.add(country_name);
		
		}
		ct.close();
		List<Map<String,Object>> countryList=new ArrayList<Map<String,Object>>();
		
		for (int i=0;i<countryNames.size();i++) 
		{
			Map<String,Object>  mp=	new HashMap<String, Object>();
			mp.put("countryName", countryNames.get(i) );
			countryList.add(mp);
		}
		// The "countryName" key here must match the key written into each map above, or the rows
		// render blank.
		SimpleAdapter countryAdapter=new SimpleAdapter(this, countryList, R.layout.countryitem, new String[]{"countryName"}, new int[]{R.id.countrynameLists});
		
		countryListView.setAdapter(countryAdapter);
	
		
		// Lets the ListView filter its adapter by typed text. SimpleAdapter's filter matches
		// against the bound countryName strings.
		countryListView.setTextFilterEnabled(true);
		

	}

}
