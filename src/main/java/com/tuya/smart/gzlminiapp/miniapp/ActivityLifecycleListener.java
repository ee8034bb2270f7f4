/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so a subclass
 * registered with the Application overrides only the callbacks it uses, and any event it does not
 * override does nothing. The class is abstract although it has no abstract members, so it is only
 * used through subclasses.
 */
package com.tuya.smart.gzlminiapp.miniapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Application-wide screen callbacks of which a listener overrides only the ones it needs.
 */
public abstract class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
