/*
 * Logs at warning level, under the tag LoadErrorTracker, which mini-app failed to load and at
 * which step, through one shared instance.
 */
package com.tuya.smart.gzlminiapp.core.utils;

import android.util.Log;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;

/**
 * Reports the ways loading a mini-app fails, to the log.
 */
public final class LoadErrorTracker {
    private static final LoadErrorTracker INSTANCE = new LoadErrorTracker();

    public enum ErrorType {
        SIGN_BASE_JS_LIB,
        UN_ZIP_BASE_JS_LIB,
        SIGN_MINIAPP_PACKAGE,
        UN_ZIP_MINIAPP_PACKAGE,
        LANGUAGE,
        LOAD_JS_WHITE_SCREEN
    }

    private LoadErrorTracker() {
    }

    public static LoadErrorTracker getInstance() {
        return INSTANCE;
    }

    /**
     * With no app, the id is replaced by "framework", as in "framework: LANGUAGE".
     */
    public void report(MiniApp miniApp, ErrorType type) {
        Log.w("LoadErrorTracker", (miniApp != null ? miniApp.getMiniAppId() : "framework") + ": " + type);
    }
}
