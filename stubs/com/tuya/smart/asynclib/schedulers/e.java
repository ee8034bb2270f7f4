// Stand-in for the short name of the vendor scheduler's delayed executor (com.tuya.smart.asynclib.schedulers.e):
// f() is the instance, i() a background executor (execute(task) runs on it), a(task, ms) runs the task on the main thread after ms milliseconds.
package com.tuya.smart.asynclib.schedulers;

import android.os.Handler;
import android.os.Looper;

public final class e {
    private static final e INSTANCE = new e();

    public static e f() {
        return INSTANCE;
    }

    /** The background executor (i()). */
    public static java.util.concurrent.Executor i() {
        return BACKGROUND;
    }

    private static final java.util.concurrent.Executor BACKGROUND = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Runs the task on the background executor. */
    public void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    public void a(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
