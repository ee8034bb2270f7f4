// Stand-in for the vendor key-value store (com.tuya.smart.android.base.database.StorageHelper), kept in the app's
// shared preferences "storage_helper".
package com.tuya.smart.android.base.database;

import android.content.Context;
import android.content.SharedPreferences;
import com.tuya.smart.api.MicroContext;

public final class StorageHelper {
    private static SharedPreferences prefs() {
        return MicroContext.getApplication().getSharedPreferences("storage_helper", Context.MODE_PRIVATE);
    }

    public static String getStringValue(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }
}
