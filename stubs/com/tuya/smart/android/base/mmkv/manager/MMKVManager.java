// Stand-in for the vendor MMKV key-value store (com.tuya.smart.android.base.mmkv.manager.MMKVManager): one
// SharedPreferences file per store id.
package com.tuya.smart.android.base.mmkv.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKVManager {
    private final SharedPreferences prefs;

    public MMKVManager(Context context, String id, boolean multiProcess) {
        prefs = context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
