/*
 * Routes the one URL key it knows to DeviceMonitorTypeActivity, copying the caller's bundle into
 * the launch intent. Any other URL falls through the switch and does nothing.
 */
package com.tuya.property.eba.device.monitor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.property.eba.device.monitor.view.activity.DeviceMonitorTypeActivity;
import com.syteno.stencil.utils.ActivityNavigator;

import unnamed.EventRouter;

/**
 * 设备监控入口
 */
public class DeviceMonitorApp extends EventRouter {

    @Override
    public void route(Context context, String url, Bundle bundle, int requestCode) {

        switch (url) {
            case "ty_py_eba_device_monitor":
                Intent intent = new Intent(context, DeviceMonitorTypeActivity.class);
                intent.putExtras(bundle);
                // The cast requires route to be called with an Activity context; otherwise it
                // throws ClassCastException.
                ActivityNavigator.startActivity((Activity) context, intent, 0, false);
                break;
        }
    }
}
