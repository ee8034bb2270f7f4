// Stand-in for the vendor APM SDK's measured activity start-up (com.tuya.smart.apm.page.ActivityStartupInfo).
package com.tuya.smart.apm.page;

import android.app.Activity;

public class ActivityStartupInfo {
    private final Activity currentActivity;
    private final long totalCost;

    public ActivityStartupInfo(Activity currentActivity, long totalCost) {
        this.currentActivity = currentActivity;
        this.totalCost = totalCost;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public long getTotalCost() {
        return totalCost;
    }
}
