// Stand-in for the camera SDK's logger (com.tuya.smart.camera.utils.L): writes to android.util.Log.
package com.tuya.smart.camera.utils;

import android.util.Log;

public class L {
    protected L() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
