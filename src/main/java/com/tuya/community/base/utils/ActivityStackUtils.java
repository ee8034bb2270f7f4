package com.tuya.community.base.utils;

import android.app.Activity;

import com.tuya.smart.utils.ActivityUtils;

import java.util.List;

/** The app's activity stack, as the application tracks it. */
public final class ActivityStackUtils {
    private ActivityStackUtils() {
    }

    public static Activity getCurrentActivity() {
        return ActivityUtils.getCurrentActivity();
    }

    /** The activities alive, oldest first. */
    public static List<Activity> getActivities() {
        return ActivityUtils.getActivities();
    }
}
