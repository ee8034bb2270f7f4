/*
 * Static helpers that write trace, info and error lines to the Android log, all under one fixed
 * tag, with the caller's tag placed at the start of the message text.
 */
package unnamed;

import android.util.Log;

/**
 * The log of the mini-app plugin channel.
 */
public final class UniLogger {
    private static final String TAG = "UniLogger";

    private UniLogger() {
    }

    public static void startTrace(String name) {
        Log.d(TAG, "trace " + name);
    }

    public static void info(String tag, String message) {
        Log.i(TAG, tag + ": " + message);
    }

    public static void error(String tag, String message) {
        Log.e(TAG, tag + ": " + message);
    }
}
