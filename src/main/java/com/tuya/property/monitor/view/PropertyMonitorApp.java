/*
 * Routes two path strings to their activities, copying the caller's extras into the launching
 * intent. Both routes go through ActivityNavigator with request code 0, so the requestCode
 * argument is never used. An unmatched path does nothing.
 */
package com.tuya.property.monitor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.property.monitor.view.activity.PropertyMonitorListActivity;
import com.tuya.property.monitor.view.activity.PropertyMonitorVideoActivity;
import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.EventRouter;

public class PropertyMonitorApp extends EventRouter {

    private static final String TAG = "PropertyMonitorApp";

    public static final String ROUTER_PROPERTY_MONITOR = "ty_py_real_time_monitoring";
    public static final String ROUTER_PROPERTY_MONITOR_VIDEO = "ty_py_monitor_video";

    @Override
    public void route(Context context, String path, Bundle extras, int requestCode) {
        // The list route launches only when extras is non-null, so with null extras this path
        // silently does nothing; the video route below has no such check.
        if (ROUTER_PROPERTY_MONITOR.equals(path)) {
            if (extras != null) {
                Intent intent = new Intent(context, PropertyMonitorListActivity.class);
                intent.putExtras(extras);
                // The context is cast to Activity, so callers must pass an Activity or the cast
                // throws ClassCastException.
                ActivityNavigator.startActivity((Activity) context, intent, 0, false);
            }
        } else if (ROUTER_PROPERTY_MONITOR_VIDEO.equals(path)) {
            Intent intent = new Intent(context, PropertyMonitorVideoActivity.class);
            intent.putExtras(extras);
            ActivityNavigator.startActivity((Activity) context, intent, 0, false);

        }
    }
}
