// Stand-in for the phone maker's analytics SDK (com.huawei.hms.hatool.SharedPrefs): values in the app's
// shared preferences file of that name.
package com.huawei.hms.hatool;

import android.content.Context;

public final class SharedPrefs {
    private SharedPrefs() {
    }

    public static String getString(Context context, String file, String key, String defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
