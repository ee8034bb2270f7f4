// Stand-in for the SDK's ActivityUtils (com.tuya.smart.utils): the activity on top, tracked through
// the application's activity callbacks.
package com.tuya.smart.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tuya.smart.api.MicroContext;

import java.lang.ref.WeakReference;

public final class ActivityUtils {
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static Application registered;

    private ActivityUtils() {
    }

    public static synchronized Activity getCurrentActivity() {
        register();
        return current.get();
    }

    /** Starts tracking; called by getCurrentActivity and by the application at start. */
    public static synchronized void register() {
        Application application = MicroContext.getApplication();
        if (application == null || application == registered) {
            return;
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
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
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }
}
