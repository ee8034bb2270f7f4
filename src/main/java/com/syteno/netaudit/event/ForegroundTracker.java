/*
 * Listens to activity lifecycle callbacks and asks the shared PageTracker to record an activity at
 * two moments: the first activity ever created, and an activity started while exactly one other is
 * already started. Only the started counter goes back down, in onActivityStopped.
 */
package com.syteno.netaudit.event;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private final AtomicInteger createdCount = new AtomicInteger();
    private final AtomicInteger startedCount = new AtomicInteger();

    private static class ForegroundTrackerHolder {
        public static final ForegroundTracker instance = new ForegroundTracker();
    }

    private ForegroundTracker() {
    }

    public static ForegroundTracker getInstance() {
        return ForegroundTrackerHolder.instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // createdCount is never decremented, so this fires once per process, for the first created
        // activity.
        if (createdCount.getAndIncrement() == 0)
            PageTracker.getInstance().trackActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Fires only when the count was 1 before this start, e.g. A starts (0→1, skipped), B
        // starts (1→2, tracked).
        if (startedCount.getAndIncrement() == 1)
            PageTracker.getInstance().trackActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount.decrementAndGet();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // do nothing.
    }
}
