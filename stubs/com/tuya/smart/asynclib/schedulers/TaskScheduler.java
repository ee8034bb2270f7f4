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

    /** The work schedulers of the panels: tasks run on the pool. */
    public static Executor workScheduler() {
        return EXECUTOR;
    }

    public static Executor io() {
        return EXECUTOR;
    }

    public static Executor background() {
        return EXECUTOR;
    }

    public static Executor workerThread() {
        return EXECUTOR;
    }

    /** The result schedulers of the panels: tasks run on the main thread. */
    public static Executor resultScheduler() {
        return uiExecutor();
    }

    public static Executor main() {
        return uiExecutor();
    }

    public static Executor mainThread() {
        return uiExecutor();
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
