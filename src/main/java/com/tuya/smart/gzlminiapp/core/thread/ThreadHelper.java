/*
 * Static helpers that send work either to a Handler on the main looper or to one shared cached
 * thread pool; the class cannot be instantiated. Each pair of like-named methods does the same
 * thing.
 */
package com.tuya.smart.gzlminiapp.core.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The mini-app container's threads: the main looper and one background pool.
 */
public final class ThreadHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool makes threads as needed and reuses idle ones, so tasks handed in together may
     * run in parallel and in no fixed order.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private ThreadHelper() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** Runs at once when already on the main thread. */
    public static void runOnMain(Runnable runnable) {
        // If the caller is already on the main thread, the task runs before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnMain(runnable);
    }

    public static void execute(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    public static void runOnBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
