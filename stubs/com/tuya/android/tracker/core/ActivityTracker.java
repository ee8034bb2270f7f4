// Stand-in for the page tracker (com.tuya.android.tracker.core.ActivityTracker): no business map is
// recorded for the current page.
package com.tuya.android.tracker.core;

import java.util.Map;

public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getBusinessMap() {
        return null;
    }
}
