/*
 * Persists the app's user settings in SharedPreferences, with a getter and a setter for each
 * value. The values cover a save time, a city and a country, four numbered sets of six values
 * (auto-silence flags, adhan delays, adjust times and horn flags), a qibla bearing, a zone id and
 * four Jurstic flags. Each setting lives under its own key in its own private preferences file, so
 * a setting's getter and setter must name the same file and key. Writes go through commit(), which
 * saves the value synchronously before returning. Getters fall back to a fixed default when the
 * key has never been written, and the Context is the only state held here.
 */
package com.example.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
    /**
     * Every accessor looks up its preferences file through this Context on each call; the platform
     * returns one cached instance per file name, so the repeated lookups do not reread the file.
     */
    private Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }

    /**
     * commit() saves to disk before returning, so it briefly blocks the calling thread, but the
     * new value can be read back as soon as this returns.
     */
    public void setSaveTime(int minutes) {
        SharedPreferences sp = context.getSharedPreferences("daylisav", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("savetime", minutes);
        editor.commit();
    }

    /**
     * Returns 1 until a value has been saved; the key must keep holding an int, because reading a
     * key saved with another type throws ClassCastException.
     */
    public int getSaveTime() {
        SharedPreferences sp = context.getSharedPreferences("daylisav", Context.MODE_PRIVATE);
        return sp.getInt("savetime", 1);
    }

    /**
     * Returns the fixed default string until a city is saved; because putString with null removes
     * the key, setCityName(null) brings that default back.
     */
    public String getCityName() {
        SharedPreferences sp = context.getSharedPreferences("cityname",
                Context.MODE_PRIVATE);
        return sp.getString("CityName", "AndkHvoy");
    }

    /**
     * Must keep the file "cityname" and the key "CityName" that getCityName reads, or the saved
     * city will not be found there.
     */
    public void setCityName(String city) {
        SharedPreferences sp = context.getSharedPreferences("cityname",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("CityName", city);
        editor.commit();
    }

    /**
     * Returns 1 when nothing is saved, so a stored 1 and an unset id read the same.
     */
    public int getCountryId() {
        SharedPreferences sp = context.getSharedPreferences("countryid",
                Context.MODE_PRIVATE);
        return sp.getInt("ID", 1);
    }

    /**
     * The id is stored apart from the country name in "countryname", so the two stay in step only
     * if the caller sets both.
     */
    public void setCountryId(int countryId) {
        SharedPreferences sp = context.getSharedPreferences("countryid",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ID", countryId);
        editor.commit();
    }

    /**
     * Slot 1 uses the plain file "AutoSilencetstate" and key "stateA", while slots 2 to 6 add
     * their number to both names, as in "AutoSilencetstate2" and "stateA2"; a new slot that reused
     * any of these names would overwrite that slot.
     */
    public void setAutoSilenceState1(boolean isEnabled) {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("stateA", isEnabled);
        editor.commit();
    }

    /**
     * Every slot defaults to false, so it reads as off until true has been stored.
     */
    public boolean isAutoSilenceState1() {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate", Context.MODE_PRIVATE);
        return sp.getBoolean("stateA", false);
    }

    /**
     * Each slot has its own file, so writing slot 2 leaves the values read by the other five
     * getters unchanged.
     */
    public void setAutoSilenceState2(boolean isEnabled) {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("stateA2", isEnabled);
        editor.commit();
    }

    public boolean isAutoSilenceState2() {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate2", Context.MODE_PRIVATE);
        return sp.getBoolean("stateA2", false);
    }

    public void setAutoSilenceState3(boolean isEnabled) {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate3", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("stateA3", isEnabled);
        editor.commit();
    }

    public boolean isAutoSilenceState3() {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate3", Context.MODE_PRIVATE);
        return sp.getBoolean("stateA3", false);
    }

    public void setAutoSilenceState4(boolean isEnabled) {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate4", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("stateA4", isEnabled);
        editor.commit();
    }

    public boolean isAutoSilenceState4() {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate4", Context.MODE_PRIVATE);
        return sp.getBoolean("stateA4", false);
    }

    public void setAutoSilenceState5(boolean isEnabled) {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate5", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("stateA5", isEnabled);
        editor.commit();
    }

    public boolean isAutoSilenceState5() {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate5", Context.MODE_PRIVATE);
        return sp.getBoolean("stateA5", false);
    }

    public void setAutoSilenceState6(boolean isEnabled) {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate6", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("stateA6", isEnabled);
        editor.commit();
    }

    public boolean isAutoSilenceState6() {
        SharedPreferences sp = context.getSharedPreferences("AutoSilencetstate6", Context.MODE_PRIVATE);
        return sp.getBoolean("stateA6", false);
    }

    /**
     * Reads key "state" of file "daylightstate" and returns false until setDaylightState(true) has
     * run.
     */
    public boolean getDaylightState() {
        SharedPreferences sp = context.getSharedPreferences("daylightstate", Context.MODE_PRIVATE);
        return sp.getBoolean("state", false);
    }

    public void setDaylightState(boolean isEnabled) {
        SharedPreferences sp = context.getSharedPreferences("daylightstate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("state", isEnabled);
        editor.commit();
    }

    /**
     * The delay is kept as text and defaults to "0"; it is returned exactly as setAdhanDelay
     * stored it, and turning it into a number is left to the caller.
     */
    public String getAdhanDelay() {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay",
                Context.MODE_PRIVATE);
        return sp.getString("AdhanDelays", "0");
    }

    /**
     * Delay 1 writes file "AdhanDelay" under key "AdhanDelays", while delays 2 to 6 add their
     * number to both names, as in "AdhanDelay2" and "AdhanDelays2"; a null argument removes the
     * key, so the getter returns "0" again.
     */
    public void setAdhanDelay(String adhan) {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdhanDelays", adhan);
        editor.commit();
    }

    public String getAdhanDelay2() {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay2",
                Context.MODE_PRIVATE);
        return sp.getString("AdhanDelays2", "0");
    }

    /**
     * Each delay has its own file, so changing delay 2 leaves the other five untouched.
     */
    public void setAdhanDelay2(String adhan2) {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay2",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdhanDelays2", adhan2);
        editor.commit();
    }

    public String getAdhanDelay3() {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay3",
                Context.MODE_PRIVATE);
        return sp.getString("AdhanDelays3", "0");
    }

    public void setAdhanDelay3(String adhan3) {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay3",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdhanDelays3", adhan3);
        editor.commit();
    }

    public String getAdhanDelay4() {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay4",
                Context.MODE_PRIVATE);
        return sp.getString("AdhanDelays4", "0");
    }

    public void setAdhanDelay4(String adhan4) {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay4",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdhanDelays4", adhan4);
        editor.commit();
    }

    public String getAdhanDelay5() {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay5",
                Context.MODE_PRIVATE);
        return sp.getString("AdhanDelays5", "0");
    }

    public void setAdhanDelay5(String adhan5) {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay5",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdhanDelays5", adhan5);
        editor.commit();
    }

    /**
     * Like the other delays, this returns "0" until setAdhanDelay6 has stored a value.
     */
    public String getAdhanDelay6() {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay6",
                Context.MODE_PRIVATE);
        return sp.getString("AdhanDelays6", "0");
    }

    public void setAdhanDelay6(String adhan6) {
        SharedPreferences sp = context.getSharedPreferences("AdhanDelay6",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdhanDelays6", adhan6);
        editor.commit();
    }

    /**
     * Adjustment 1 uses file "AdjustTime" and key "AdjustTimes", and adjustments 2 to 6 add their
     * number to both names; each returns the text "0" until its setter runs.
     */
    public String getAdjustTime() {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime",
                Context.MODE_PRIVATE);
        return sp.getString("AdjustTimes", "0");
    }

    /**
     * The string is stored as given, and parsing it into a number is left to whoever reads it.
     */
    public void setAdjustTime(String adjustTimes) {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdjustTimes", adjustTimes);
        editor.commit();
    }

    public String getAdjustTime2() {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime2",
                Context.MODE_PRIVATE);
        return sp.getString("AdjustTimes2", "0");
    }

    public void setAdjustTime2(String adjustTimes2) {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime2",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdjustTimes2", adjustTimes2);
        editor.commit();
    }

    public String getAdjustTime3() {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime3",
                Context.MODE_PRIVATE);
        return sp.getString("AdjustTimes3", "0");
    }

    public void setAdjustTime3(String adjustTimes3) {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime3",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdjustTimes3", adjustTimes3);
        editor.commit();
    }

    public String getAdjustTime4() {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime4",
                Context.MODE_PRIVATE);
        return sp.getString("AdjustTimes4", "0");
    }

    public void setAdjustTime4(String adjustTimes4) {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime4",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdjustTimes4", adjustTimes4);
        editor.commit();
    }

    public String getAdjustTime5() {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime5",
                Context.MODE_PRIVATE);
        return sp.getString("AdjustTimes5", "0");
    }

    public void setAdjustTime5(String adjustTimes5) {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime5",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdjustTimes5", adjustTimes5);
        editor.commit();
    }

    /**
     * Kept apart from the other five adjustments, so this one can be set without touching them.
     */
    public String getAdjustTime6() {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime6",
                Context.MODE_PRIVATE);
        return sp.getString("AdjustTimes6", "0");
    }

    public void setAdjustTime6(String adjustTimes6) {
        SharedPreferences sp = context.getSharedPreferences("AdjustTime6",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("AdjustTimes6", adjustTimes6);
        editor.commit();
    }

    /**
     * Stores the int in file "senerEvent" under key "event" exactly as given, with no wrapping
     * into 0 to 359.
     */
    public void setQiblaDegrees(int degrees) {
        SharedPreferences sp = context.getSharedPreferences("senerEvent", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("event", degrees);
        editor.commit();
    }

    /**
     * Returns 242 when no bearing has been saved.
     */
    public int getQiblaDegrees() {
        SharedPreferences sp = context.getSharedPreferences("senerEvent", Context.MODE_PRIVATE);
        return sp.getInt("event", 242);
    }

    /**
     * Saves the flag in file "AdjustTimeboolean" under key "change"; a reader must use those names
     * and getBoolean to see it.
     */
    public void setAdjustTimeChanged(boolean change) {
        SharedPreferences sp = context.getSharedPreferences("AdjustTimeboolean",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("change", change);
        editor.commit();
    }

    /**
     * Returns "Afghanistan" until a name is saved, while getCountryId returns 1 from its own file;
     * the two agree only when callers set both together.
     */
    public String getCountryName() {
        SharedPreferences sp = context.getSharedPreferences("countryname",
                Context.MODE_PRIVATE);
        return sp.getString("CName", "Afghanistan");
    }

    public void setCountryName(String countryName) {
        SharedPreferences sp = context.getSharedPreferences("countryname",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("CName", countryName);
        editor.commit();
    }

    /**
     * Horn 1 uses the plain file "hornname" but the key "horn1", while horns 2 to 6 also add their
     * number to the file name, as in "hornname2" with key "horn2".
     */
    public void setHorn1(boolean h1) {
        SharedPreferences sp = context.getSharedPreferences("hornname",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("horn1", h1);
        editor.commit();
    }

    /**
     * Each horn flag reads false until its setter has stored true.
     */
    public boolean getHorn1() {
        SharedPreferences sp = context.getSharedPreferences("hornname",
                Context.MODE_PRIVATE);
        return sp.getBoolean("horn1", false);
    }

    public void setHorn2(boolean h2) {
        SharedPreferences sp = context.getSharedPreferences("hornname2",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("horn2", h2);
        editor.commit();
    }

    public boolean getHorn2() {
        SharedPreferences sp = context.getSharedPreferences("hornname2",
                Context.MODE_PRIVATE);
        return sp.getBoolean("horn2", false);
    }

    public void setHorn3(boolean h3) {
        SharedPreferences sp = context.getSharedPreferences("hornname3",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("horn3", h3);
        editor.commit();
    }

    public boolean getHorn3() {
        SharedPreferences sp = context.getSharedPreferences("hornname3",
                Context.MODE_PRIVATE);
        return sp.getBoolean("horn3", false);
    }

    public void setHorn4(boolean h4) {
        SharedPreferences sp = context.getSharedPreferences("hornname4",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("horn4", h4);
        editor.commit();
    }

    public boolean getHorn4() {
        SharedPreferences sp = context.getSharedPreferences("hornname4",
                Context.MODE_PRIVATE);
        return sp.getBoolean("horn4", false);
    }

    public void setHorn5(boolean h5) {
        SharedPreferences sp = context.getSharedPreferences("hornname5",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("horn5", h5);
        editor.commit();
    }

    public boolean getHorn5() {
        SharedPreferences sp = context.getSharedPreferences("hornname5",
                Context.MODE_PRIVATE);
        return sp.getBoolean("horn5", false);
    }

    public void setHorn6(boolean h6) {
        SharedPreferences sp = context.getSharedPreferences("hornname6",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("horn6", h6);
        editor.commit();
    }

    /**
     * Each horn has its own file, so one write never changes another horn's value.
     */
    public boolean getHorn6() {
        SharedPreferences sp = context.getSharedPreferences("hornname6",
                Context.MODE_PRIVATE);
        return sp.getBoolean("horn6", false);
    }

    /**
     * Saves the int under key "valueid" of file "zone"; a reader must use getInt, because reading
     * that key with another type throws ClassCastException.
     */
    public void setZoneId(int value) {
        SharedPreferences sp = context.getSharedPreferences("zone",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("valueid", value);
        editor.commit();
    }

    /**
     * The four Jurstic flags are stored in separate files, so setting one leaves the other three
     * as they were; nothing here turns the others off.
     */
    public void setOneJurstic(boolean value) {
        SharedPreferences sp = context.getSharedPreferences("OneJurstic",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("Onejurstic", value);
        editor.commit();

    }

    /**
     * Defaults to true while the other three default to false, so on a fresh install this is the
     * only Jurstic flag that reads as set.
     */
    public boolean getOneJurstic() {
        SharedPreferences sp = context.getSharedPreferences("OneJurstic",
                Context.MODE_PRIVATE);
        return sp.getBoolean("Onejurstic", true);
    }

    public void setTwoJurstic(boolean value) {
        SharedPreferences sp = context.getSharedPreferences("TwoJurstic",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("Twojurstic", value);
        editor.commit();
    }

    /**
     * Reads false until setTwoJurstic(true) has been called.
     */
    public boolean getTwoJurstic() {
        SharedPreferences sp = context.getSharedPreferences("TwoJurstic",
                Context.MODE_PRIVATE);
        return sp.getBoolean("Twojurstic", false);
    }

    public void setThreeJurstic(boolean value) {
        SharedPreferences sp = context.getSharedPreferences("ThreeJurstic",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("Threejurstic", value);
        editor.commit();
    }

    public boolean getThreeJurstic() {
        SharedPreferences sp = context.getSharedPreferences("ThreeJurstic",
                Context.MODE_PRIVATE);
        return sp.getBoolean("Threejurstic", false);
    }

    public void setFourJurstic(boolean value) {
        SharedPreferences sp = context.getSharedPreferences("FourJurstic",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("Fourjurstic", value);
        editor.commit();
    }

    /**
     * Like the Two and Three flags, this reads false until its setter has stored true.
     */
    public boolean getFourJurstic() {
        SharedPreferences sp = context.getSharedPreferences("FourJurstic",
                Context.MODE_PRIVATE);
        return sp.getBoolean("Fourjurstic", false);
    }

}
