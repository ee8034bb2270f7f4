package com.tuya.smart.gzlminiapp.core.track;

import android.os.SystemClock;
import android.util.Log;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;

/**
 * Times the open of a mini-app: from its open to a ready framework.
 */
public final class SceneTracker {
    public static final SceneTracker INSTANCE = new SceneTracker();
    private long openTime;

    private SceneTracker() {
    }

    public void onMiniAppOpen(MiniApp miniApp) {
        openTime = SystemClock.elapsedRealtime();
    }

    public void onFrameworkReady(MiniApp miniApp) {
        Log.i("SceneTracker", miniApp.getMiniAppId() + " framework ready after "
                + (SystemClock.elapsedRealtime() - openTime) + " ms");
    }
}
