// Stand-in for the vendor logger (com.tuya.smart.api.logger.LogUtil), writing to android.util.Log.
package com.tuya.smart.api.logger;

import android.util.Log;

public final class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
