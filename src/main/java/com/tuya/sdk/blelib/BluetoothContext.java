/*
 * Posts runnables to the main thread through one lazily created shared Handler, and reports a
 * method name read from the current stack.
 */
package com.tuya.sdk.blelib;

import android.os.Handler;
import android.os.Looper;

public class BluetoothContext {
    public static Handler mHandler = null;

    public static void post(Runnable action) {
        postDelayed(action, 0);
    }

    public static void postDelayed(Runnable action, long delay) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.postDelayed(action, delay);
    }

    public static String getCurrentMethodName() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // The fixed index 4 picks a frame counted from the top of the stack, so wrapping this call
        // in another helper shifts which method name is returned.
        return elements[4].getMethodName();
    }
}
