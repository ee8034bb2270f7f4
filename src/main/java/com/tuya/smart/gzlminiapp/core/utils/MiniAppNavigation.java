package com.tuya.smart.gzlminiapp.core.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tuya.smart.gzlminiapp.miniapp.router.MiniAppLauncher;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;

/**
 * Opens a mini-app for a device or a group (its panel): the device's or group's ids go with the
 * launch extras.
 */
public final class MiniAppNavigation {
    public static final MiniAppNavigation navigator = new MiniAppNavigation();

    private MiniAppNavigation() {
    }

    public void openWithDevice(Activity activity, DeviceBean device, Bundle extras) {
        ArrayList<String> devIds = new ArrayList<>(1);
        devIds.add(device.devId);
        extras.putStringArrayList("devIds", devIds);
        extras.putString("deviceId", device.devId);
        MiniAppLauncher.instance.launch(activity, extras);
    }

    public void openWithGroup(Activity activity, GroupBean group, Bundle extras) {
        extras.putString("extraId", String.valueOf(group.getId()));
        MiniAppLauncher.instance.launch(activity, extras);
    }
}
