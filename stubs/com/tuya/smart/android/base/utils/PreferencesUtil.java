// Stand-in for the vendor preference helper (com.tuya.smart.android.base.utils.PreferencesUtil), over the
// application's SharedPreferences.
package com.tuya.smart.android.base.utils;

import android.content.SharedPreferences;

import com.tuya.smart.api.MicroContext;

public final class PreferencesUtil {
    private static SharedPreferences prefs() {
        return MicroContext.getApplication().getSharedPreferences("preferences_util", 0);
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void set(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void set(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, null);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
