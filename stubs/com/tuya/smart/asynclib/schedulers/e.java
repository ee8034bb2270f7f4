// Stand-in for the short name of the vendor scheduler's delayed executor (com.tuya.smart.asynclib.schedulers.e):
// f() is the instance, a(task, ms) runs the task on the main thread after ms milliseconds.
package com.tuya.smart.asynclib.schedulers;

import android.os.Handler;
import android.os.Looper;

public final class e {
    private static final e INSTANCE = new e();

    public static e f() {
        return INSTANCE;
    }

    public void a(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
