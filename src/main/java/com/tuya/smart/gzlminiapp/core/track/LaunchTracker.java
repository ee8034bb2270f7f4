/*
 * A stateless singleton whose two methods each write one info line, tagged "LaunchTracker", with
 * the app's id; calls may come in any order.
 */
package com.tuya.smart.gzlminiapp.core.track;

import android.util.Log;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;

/**
 * Marks the last steps of a launch in the log.
 */
public final class LaunchTracker {
    public static final LaunchTracker INSTANCE = new LaunchTracker();

    private LaunchTracker() {
    }

    public void onLangReady(MiniApp miniApp) {
        Log.i("LaunchTracker", miniApp.getMiniAppId() + " language ready");
    }

    public void onLaunchStart(MiniApp miniApp) {
        Log.i("LaunchTracker", miniApp.getMiniAppId() + " launch");
    }
}
