/*
 * Robolectric tests for the location settings screens: the overview and its links, the country and
 * city pickers, the juristic school, daylight saving, the qibla compass and the dialog. Each test
 * picks or types a value, then builds a fresh screen or the main activity to check that the stored
 * preference reaches its display, including the prayer times and bearing for a known place.
 */
package com.lanlavex.prayer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingsTest extends ScreenHarness {

    static CountryCityActivity overview() { return Robolectric.buildActivity(CountryCityActivity.class).setup().get(); }

    /**
     * Picker rows are maps; this reads one value by a key such as countryName or cityname.
     */
    static Object row(ListView list, int position, String key) { return ((Map<?, ?>) list.getItemAtPosition(position)).get(key); }

    @Test public void overviewShowsTheSettingsAndEachRowOpensItsScreen() {
        CountryCityActivity overview = overview();
        // Expected values with nothing stored are the first country and city, the Hanafi school,
        // and daylight off.
        assertEquals("[Afghanistan]", text(overview, R.id.coutry));
        assertEquals("[AndkHvoy]", text(overview, R.id.city));
        assertEquals("[HANFI]", text(overview, R.id.juristics));
        assertEquals("off", text(overview, R.id.daysaving));
        click(overview, R.id.coutry);
        follow(overview, CountryList.class);
        click(overview, R.id.city);
        follow(overview, CityList.class);
        click(overview, R.id.juristics);
        follow(overview, JuristicActivity.class);
        click(overview, R.id.hdhan);
        follow(overview, AdhanAudio.class);
        click(overview, R.id.daysaving);
        follow(overview, DayLight.class);
    }

    @Test public void searchNarrowsTheCountriesAndATapStoresOne() throws Exception {
        CountryList picker = Robolectric.buildActivity(CountryList.class).setup().get();
        ListView list = picker.findViewById(R.id.countrylist);
        assertEquals(5, list.getCount());
        picker.<SearchView>findViewById(R.id.srv1).setQuery("eg", false);
        // List filtering runs off the main thread, so the loop sleeps and idles up to 500 times,
        // about five seconds, until one row remains.
        for (int i = 0; i < 500 && list.getCount() != 1; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(1, list.getCount());
        assertEquals("Egypt", row(list, 0, "countryName"));
        // A null view is enough here, because the listener reads the row from the adapter by
        // position.
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        assertEquals("Egypt", prefs.getCountryName());
        // Egypt's id 2 comes from the country table lookup in the tap listener.
        assertEquals(2, prefs.getCountryId());
        assertEquals("[Egypt]", text(overview(), R.id.coutry));
    }

    @Test public void aCityTapStoresItAndTheMainScreenShowsItsTimesAndBearing() throws Exception {
        // Country id 2 limits the city picker to two cities, with Alexandria second.
        prefs.setCountryId(2);
        CityList picker = Robolectric.buildActivity(CityList.class).setup().get();
        ListView list = picker.findViewById(R.id.citylist);
        assertEquals(2, list.getCount());
        assertEquals("Alexandria", row(list, 1, "cityname"));
        list.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals("Alexandria", prefs.getCityName());
        // The overview is built before the bearing is read, because the test expects it to store
        // 135 degrees for Alexandria.
        overview();
        assertEquals(135, prefs.getQiblaDegrees());
        MainActivity main = startMain();
        MainScreenTest.assertTimes(main, "05:25", "06:52", "11:57", "14:41", "17:00", "18:21");
        assertEquals("135°Clockwise", text(main, R.id.button2text2));
    }

    /**
     * Pausing and resuming each screen must leave the number of open databases where it started.
     */
    @Test public void screensCloseTheDatabaseTheyReadOnEachResume() throws Exception {
        long open = openDatabases();
        Robolectric.buildActivity(CityList.class).setup().pause().resume();
        Robolectric.buildActivity(CountryCityActivity.class).setup().pause().resume();
        startMain();
        assertEquals(open, openDatabases());
    }

    static long openDatabases() {
        // getActiveDatabases is a hidden static method reached through reflection; only open
        // databases are counted.
        List<SQLiteDatabase> all = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        return all.stream().filter(SQLiteDatabase::isOpen).count();
    }

    /**
     * A tap on Shafi closes the screen; a fresh instance shows the check on Shafi and no drawable
     * at all on Hanafi.
     */
    @Test public void aSchoolTapLeavesOnlyThatSchoolChecked() {
        JuristicActivity schools = Robolectric.buildActivity(JuristicActivity.class).setup().get();
        click(schools, R.id.shafi);
        assertTrue(schools.isFinishing());
        JuristicActivity again = Robolectric.buildActivity(JuristicActivity.class).setup().get();
        assertEquals(R.drawable.check, shadowOf(again.shafiView.getCompoundDrawables()[2]).getCreatedFromResId());
        assertNull(again.hanafiView.getCompoundDrawables()[2]);
        assertEquals("[SHAFI]", text(overview(), R.id.juristics));
    }

    @Test public void daylightOffsetMovesTheTimesAndAnEmptyOffsetKeepsTheOldOne() throws Exception {
        DayLight dayLight = Robolectric.buildActivity(DayLight.class).setup().get();
        click(dayLight, R.id.checkBox1);
        dayLight.<EditText>findViewById(R.id.editText1).setText("60");
        click(dayLight, R.id.button1);
        assertTrue(dayLight.isFinishing());
        // With daylight on and a 60-minute offset, every default time moves one hour later, 05:43
        // to 06:43 and 18:22 to 19:22.
        MainScreenTest.assertTimes(startMain(), "06:43", "08:16", "13:06", "15:36", "17:54", "19:22");

        DayLight again = Robolectric.buildActivity(DayLight.class).setup().get();
        assertTrue(again.<CheckBox>findViewById(R.id.checkBox1).isChecked());
        // An empty offset fails number parsing in the save listener, so the stored 60 and the
        // daylight flag remain.
        again.<EditText>findViewById(R.id.editText1).setText("");
        click(again, R.id.button1);
        assertTrue(again.isFinishing());
        assertEquals(60, prefs.getSaveTime());
        assertTrue(prefs.getDaylightState());
    }

    @Test public void compassShowsTheBearingAndTurnsWithTheSensor() {
        // Only create runs first, so the orientation sensor is added to the shadow manager before
        // start and resume look for it.
        ActivityController<FrameActivity> controller = Robolectric.buildActivity(FrameActivity.class).create();
        FrameActivity compass = controller.get();
        SensorManager sensors = (SensorManager) compass.getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        controller.start().resume().visible();
        assertEquals("242° Cloclwise From North", text(compass, R.id.drgress));
        assertEquals("Afghanistan", text(compass, R.id.countryText));
        assertEquals("AndkHvoy", text(compass, R.id.cityText));
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{30, 0, 0}).build());
        // Azimuth 30 turns the dial to -30 and the needle to 242 - 30 = 212, which matches the
        // sensor listener's formula.
        assertEquals(-30f, compass.backgroundView.getRotation(), 0.01f);
        assertEquals(212f, compass.compassView.getRotation(), 0.01f);
    }

    /**
     * Checks only that the dialog screen inflates a single child into its content frame.
     */
    @Test public void dialogOpensWithItsLayout() {
        Dialog dialog = Robolectric.buildActivity(Dialog.class).setup().get();
        assertEquals(1, dialog.<ViewGroup>findViewById(android.R.id.content).getChildCount());
    }
}
