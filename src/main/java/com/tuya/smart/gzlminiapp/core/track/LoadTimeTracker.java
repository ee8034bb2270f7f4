/*
 * A singleton timer: each start method stores the elapsed-realtime clock in one shared field, and
 * each end method logs the time since then. Because that field is shared, an end pairs with the
 * latest start of any kind, so each end must follow its own start with no other start in between.
 */
package com.tuya.smart.gzlminiapp.core.track;

import android.os.SystemClock;
import android.util.Log;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;

/**
 * Times the download and unzip of the framework and of a mini-app package, in the log.
 */
public final class LoadTimeTracker {
    public static final LoadTimeTracker instance = new LoadTimeTracker();
    private static final String TAG = "LoadTimeTracker";
    private long start;

    private LoadTimeTracker() {
    }

    private void begin() {
        // elapsedRealtime counts from boot and keeps running in deep sleep, so wall-clock changes
        // do not bend the span.
        start = SystemClock.elapsedRealtime();
    }

    private void end(String what) {
        // An end with no earlier start subtracts 0 and prints the time since boot.
        Log.i(TAG, what + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
    }

    public void frameworkDownloadStart() {
        begin();
    }

    public void frameworkDownloadEnd() {
        end("framework download");
    }

    public void frameworkUnzipStart() {
        begin();
    }

    public void frameworkUnzipEnd() {
        end("framework unzip");
    }

    public void miniAppDownloadStart(MiniApp miniApp) {
        begin();
    }

    public void miniAppDownloadEnd(MiniApp miniApp) {
        end(miniApp.getMiniAppId() + " download");
    }

    public void miniAppUnzipStart(MiniApp miniApp) {
        begin();
    }

    public void miniAppUnzipEnd(MiniApp miniApp) {
        end(miniApp.getMiniAppId() + " unzip");
    }
}
