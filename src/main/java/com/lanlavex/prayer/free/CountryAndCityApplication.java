/*
 * Application subclass with no members; it uses only inherited framework behavior.
 */
package com.lanlavex.prayer.free;

import android.app.Application;

public class CountryAndCityApplication extends Application {
}
