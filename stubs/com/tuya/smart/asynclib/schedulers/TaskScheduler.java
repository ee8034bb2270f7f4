// Stand-in for the vendor task scheduler (com.tuya.smart.asynclib.schedulers.TaskScheduler).
package com.tuya.smart.asynclib.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskScheduler {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static Executor executor() {
        return EXECUTOR;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    /** Runs the work of loading scripts in the background. */
    public static Executor loaderExecutor() {
        return EXECUTOR;
    }

    /** Runs file work (unpacking...) in the background. */
    public static Executor fileExecutor() {
        return EXECUTOR;
    }

    /** Runs tasks on the main thread. */
    public static Executor uiExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
