// Stand-in for the SDK's ActivityUtils (com.tuya.smart.utils): the activity on top, tracked through
// the application's activity callbacks, and the activities alive, oldest first.
package com.tuya.smart.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tuya.smart.api.MicroContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static Application registered;
    private static final List<Activity> activities = new ArrayList<>();

    private ActivityUtils() {
    }

    public static synchronized Activity getCurrentActivity() {
        register();
        return current.get();
    }

    /** The activities alive, oldest first. */
    public static synchronized List<Activity> getActivities() {
        register();
        return new ArrayList<>(activities);
    }

    /** The newest activity alive, or null. */
    public static synchronized Activity getLastActivity() {
        register();
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The newest activity alive of the class with that name, or null. */
    public static synchronized Activity findActivityByName(String className) {
        register();
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().getName().equals(className)) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** Starts tracking; called by getCurrentActivity and by the application at start. */
    public static synchronized void register() {
        Application application = MicroContext.getApplication();
        if (application == null || application == registered) {
            return;
        }
        registered = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (ActivityUtils.class) {
                    activities.add(activity);
                }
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
                synchronized (ActivityUtils.class) {
                    activities.remove(activity);
                }
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }
}
