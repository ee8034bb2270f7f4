/*
 * Stateless static log helpers, one per step of opening, downloading, loading and calling APIs;
 * each writes one line under the tag MiniAppTracker. API calls and answers log at debug level.
 * Failures, white pages and API calls outside the whitelist log as warnings. Errors and a web view
 * that could not be created log as errors. Everything else logs as info. Any order of calls works.
 */
package com.tuya.smart.gzlminiapp.core.track;

import android.util.Log;

import com.tuya.smart.gzlminiapp.core.app.MiniApp;

/**
 * Records the steps of opening and running a mini-app in the log.
 */
public final class MiniAppTracker {
    private static final String TAG = "MiniAppTracker";

    private MiniAppTracker() {
    }

    /**
     * Lets every method take a null app, which then shows as "null" in place of the id.
     */
    private static String appOf(MiniApp miniApp) {
        return miniApp != null ? miniApp.getMiniAppId() : null;
    }

    /** At start: the log records from here on. */
    public static void init() {
        // Writes one line and sets nothing up, so the other methods work whether or not it ran.
        Log.i(TAG, "tracking on");
    }

    public static void trackCodeCheckStart() {
        Log.i(TAG, "code check start");
    }

    public static void trackMiniAppOpen(MiniApp miniApp) {
        Log.i(TAG, "open " + appOf(miniApp));
    }

    public static void trackCodeConfigFailure(MiniApp miniApp, String errorCode, String errorMessage) {
        Log.w(TAG, "code config of " + appOf(miniApp) + " failed: " + errorCode + " " + errorMessage);
    }

    public static void trackUnauthorizedApi(MiniApp miniApp, String api) {
        Log.w(TAG, appOf(miniApp) + " called " + api + " outside its whitelist");
    }

    public static void trackError(MiniApp miniApp, String message) {
        Log.e(TAG, appOf(miniApp) + ": " + message);
    }

    public static void onFrameworkDownloadStart() {
        Log.i(TAG, "framework download start");
    }

    public static void onFrameworkDownloaded(String version) {
        Log.i(TAG, "framework " + version + " downloaded");
    }

    public static void onMiniAppDownloadStart() {
        Log.i(TAG, "package download start");
    }

    public static void onMiniAppDownloaded(MiniApp miniApp) {
        Log.i(TAG, "package of " + appOf(miniApp) + " downloaded");
    }

    public static void trackViewLoaded(MiniApp miniApp) {
        Log.i(TAG, "page of " + appOf(miniApp) + " loaded");
    }

    public static void trackWhiteScreen(MiniApp miniApp, String pagePath) {
        // The path prints as given, or as "null" when it is null.
        Log.w(TAG, appOf(miniApp) + " page " + pagePath + " stayed white");
    }

    public static void trackWebViewCreateFailed() {
        Log.e(TAG, "web view could not be created");
    }

    public static void trackApiCall(MiniApp miniApp, String method, String version) {
        // For example, app a1 calling getSystemInfo with version 1.0 logs "a1 calls getSystemInfo
        // 1.0".
        Log.d(TAG, appOf(miniApp) + " calls " + method + " " + version);
    }

    public static void trackApiSuccess(MiniApp miniApp, String method, String version) {
        Log.d(TAG, appOf(miniApp) + " " + method + " answered");
    }

    public static void trackApiFailure(MiniApp miniApp, String method, String version, String error) {
        Log.w(TAG, appOf(miniApp) + " " + method + " failed: " + error);
    }
}
