/*
 * Offers two static helpers: runOnBackground queues work on one shared single-thread executor, so
 * tasks run one at a time in submission order, and runOnMainThread posts work to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private final static ExecutorService executor;
    private static Handler mainHandler;

    static {
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void runOnBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
