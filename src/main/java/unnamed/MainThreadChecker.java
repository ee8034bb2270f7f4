/*
 * Tells whether the calling thread is the main Looper's thread, caching that thread on first use;
 * assertMainThread throws IllegalStateException otherwise.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadChecker {
    private static Thread mainThread;

    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }

    public static boolean isMainThread() {
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().getThread();
        }
        return Thread.currentThread() == mainThread;
    }
}
