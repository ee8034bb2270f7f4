// Stand-in for the SDK's secure shared preferences (com.tuya.smart.android.sec.storage): a named
// SharedPreferences file.
package com.tuya.smart.android.sec.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class TYSecuritySharePreference {
    private final SharedPreferences preferences;

    public TYSecuritySharePreference(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getStringValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
