/*
 * Counts the app's started activities through one shared listener. register hooks it into the
 * Application; each start adds one and each stop removes one, so started holds how many activities
 * are between onStart and onStop. register has to run before any activity starts, or those starts
 * are missed while their stops are still counted.
 */
package com.tuya.smart.gzlminiapp.core.api.lifecycle;

import android.app.Activity;
import android.app.Application;

import com.tuya.smart.gzlminiapp.miniapp.ActivityLifecycleListener;

/**
 * Whether the app is in the foreground: the count of its started screens.
 */
public final class AppLifecycleManager extends ActivityLifecycleListener {
    private static final AppLifecycleManager INSTANCE = new AppLifecycleManager();
    private int started;

    public static AppLifecycleManager getInstance() {
        return INSTANCE;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }
}
