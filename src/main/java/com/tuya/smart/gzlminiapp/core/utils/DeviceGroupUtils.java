package com.tuya.smart.gzlminiapp.core.utils;

import android.text.TextUtils;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

/**
 * The device a mini-app panel was opened for, from the device cache.
 */
public final class DeviceGroupUtils {
    private DeviceGroupUtils() {
    }

    public static DeviceBean getDeviceBean(String deviceId) {
        ITuyaDevicePlugin plugin = PluginManager.service(ITuyaDevicePlugin.class);
        return TextUtils.isEmpty(deviceId) || plugin == null ? null : plugin.getSyteNoDeviceInstance().getDev(deviceId);
    }

    /** This build's device cache holds no groups, so no group id is known. */
    public static GroupBean getGroup(long groupId) {
        return null;
    }
}
