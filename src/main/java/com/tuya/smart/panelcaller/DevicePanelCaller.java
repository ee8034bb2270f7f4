package com.tuya.smart.panelcaller;

import android.app.Activity;
import android.os.Bundle;

import com.tuya.smart.sdk.bean.DeviceBean;

import unnamed.DeviceStatusChecker;
import unnamed.HgwVersionChecker;
import unnamed.MiniAppLauncher;
import unnamed.PageNode;
import unnamed.PanelInfoPresenter;

/**
 * Opens a device's panel: the device's beacon status is asked for, then the page steps run in turn until one
 * handles the device (a step answers 2 for "not mine"): a gateway whose firmware is too old is upgraded, a
 * panel asked for a scene ("scene" in the extras) is fetched first, a mini-app panel opens its mini-app, and
 * any other panel opens as a React Native panel.
 */
public final class DevicePanelCaller {
    private DevicePanelCaller() {
    }

    /** @return the status of the step that handled the device (1 opened, 4 refused). */
    public static int goPanel(Activity activity, DeviceBean deviceBean, Bundle extras) {
        Bundle arguments = extras != null ? extras : new Bundle();
        new DeviceStatusChecker().getDeviceStatus(deviceBean);
        PageNode first = new HgwVersionChecker(activity);
        PanelInfoPresenter panelInfo = new PanelInfoPresenter(activity, arguments);
        RNPanelLauncher launcher = new RNPanelLauncher(activity, arguments);
        // A fetched panel is handed on through the panel-info step itself, which then answers 2.
        first.setNext(panelInfo).setNext(new MiniAppLauncher(activity, null, arguments, null)).setNext(launcher);
        return first.resolve(deviceBean);
    }
}
