/*
 * Reads and writes app-wide booleans and strings in the SharedPreferences file
 * "global_preferences", which is fetched anew on every call. Writes use apply, so they return
 * before the value reaches disk.
 */
package com.syteno.stencil.utils;

import android.content.SharedPreferences;

import com.tuya.smart.api.MicroContext;

/**
 * Preferences shared by the whole app (not bound to a user), in the application's SharedPreferences.
 */
public final class PreferencesGlobalUtil {
    private PreferencesGlobalUtil() {
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return MicroContext.getApplication().getSharedPreferences("global_preferences", 0);
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string here and as false in getBoolean, so a missing key
        // looks the same as a stored default.
        return prefs().getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
