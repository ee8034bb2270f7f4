/*
 * Acts as a page step: resolveStatus checks the device's product for a React Native panel. If
 * there is one, it starts TYPanelActivity with the caller's extras plus the device's id, name,
 * product id, panel version, i18n time and ui info, and returns a status telling the chain the
 * device was handled.
 */
package com.tuya.smart.panelcaller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.panel.react_native.ui.TYPanelActivity;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.UiInfo;

import unnamed.PageNode;

/**
 * The last page step: opens the device's React Native panel (TYPanelActivity with the panel container) when
 * its product has one; a device without a panel is refused with a tip.
 */
public class RNPanelLauncher extends PageNode {
    private final Activity activity;
    private final Bundle extras;

    public RNPanelLauncher(Activity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public int resolveStatus(Object data) {
        DeviceBean deviceBean = (DeviceBean) data;
        // A device without a product bean is treated like one whose ui info is null.
        UiInfo uiInfo = deviceBean.getProductBean() == null ? null : deviceBean.getProductBean().getUiInfo();
        if (uiInfo == null || !uiInfo.getRnFind()) {
            com.tuya.smart.utils.w.c(activity, R.string.no_device_found);
            return 4;
        }
        Intent intent = new Intent(activity, TYPanelActivity.class);
        // Caller extras go in first, so the device keys set below override any same-named key in
        // them.
        intent.putExtras(extras);
        intent.putExtra("extra_panel_dev_id", deviceBean.getDevId());
        intent.putExtra("extra_panel_name", deviceBean.getName());
        intent.putExtra("extra_panel_pid", deviceBean.getProductId());
        intent.putExtra("extra_panel_pidVer", deviceBean.getAppRnVersion());
        intent.putExtra("extra_panel_i18time", deviceBean.i18nTime);
        intent.putExtra("extra_panel_uiinfo", uiInfo);
        activity.startActivity(intent);
        return 1;
    }

    @Override
    public void prepare() {
    }
}
