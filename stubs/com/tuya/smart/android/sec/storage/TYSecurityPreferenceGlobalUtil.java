// Stand-in for the vendor secure global preferences (com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil),
// over the application's SharedPreferences.
package com.tuya.smart.android.sec.storage;

import android.content.SharedPreferences;

import com.tuya.smart.api.MicroContext;

public final class TYSecurityPreferenceGlobalUtil {
    private static SharedPreferences prefs() {
        return MicroContext.getApplication().getSharedPreferences("security_global", 0);
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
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

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
