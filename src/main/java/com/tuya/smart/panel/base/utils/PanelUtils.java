/*
 * Static helpers for device control panels, all working from the application that MicroContext
 * exposes. They turn command error codes into localized messages, report the connection type in
 * upper case, and show a confirm-only dialog. They also copy a GroupBean into a DeviceBean so that
 * device-oriented panel code can open a group, and they open the feedback or help-center routes
 * through Router with Bundle extras. No state is kept between calls.
 */
package com.tuya.smart.panel.base.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.reactnative.utils.Strings;
import com.tuya.reactnative.utils.Styles;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.ProductBean;
import com.syteno.stencil.app.GlobalConfig;

import unnamed.Router;

public class PanelUtils {

    public static final String GW_OFFLINE = "GW_OFFLINE";
    public static final String DEV_OFFLINE = "DEV_OFFLINE";
    /**
     * The value is the same literal that checkCommandErrorCode tests for upgrading firmware.
     */
    public static final String ERROR_UPGRADING = "UPGRADEING";
    public static final String PERMISSION_DENIED = "PERMISSION_DENIED";

    /**
     * Codes are tested in order, and both "GW_OFFLINE" and "10201" map to the offline text. Any
     * other code, including null, gives the generic system error in release builds. In debug
     * builds it is returned unchanged, so "DEV_OFFLINE" comes back as "DEV_OFFLINE" and null comes
     * back as null.
     */
    public static String checkCommandErrorCode(String code) {
        if (code != null && code.equals("HTTP_ERROR")) {
            return MicroContext.getApplication().getString(Strings.ty_network_error);
        } else if (code != null && code.equals("UPGRADEING")) {
            return MicroContext.getApplication().getString(Strings.firmware_upgrading);
        } else if (code != null && code.equals("GW_OFFLINE")) {
            return MicroContext.getApplication().getString(Strings.title_device_offline);
        } else if (code != null && code.equals("10201")) {
            return MicroContext.getApplication().getString(Strings.title_device_offline);
        } else if (!GlobalConfig.DEBUG) {
            return MicroContext.getApplication().getString(Strings.system_error);
        } else {
            // in debug builds the raw code is shown
            return code;
        }
    }

    /**
     * Returns the upper-cased result of NetworkUtil.getNetConnType, the same value that
     * getNetworkType returns.
     */
    public static String getGroupNetworkType() {
        return NetworkUtil.getNetConnType(MicroContext.getApplication()).toUpperCase();
    }

    public static String getNetworkType() {
        return NetworkUtil.getNetConnType(MicroContext.getApplication()).toUpperCase();
    }

    public static boolean isGlobalDebug() {
        return GlobalConfig.DEBUG;
    }

    /**
     * message is a string resource id that is resolved through context. The dialog is already
     * shown when it is returned, and because it is not cancelable, only the confirm button closes
     * it.
     */
    public static AlertDialog removeDeviceDialog(Context context, int message, final DialogInterface.OnClickListener onClickListener) {
        AlertDialog dialog;
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ViewTrackerAgent.onClick(dialog, which);
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, which);
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context, Styles.Dialog_Alert_NoTitle);
        builder.setPositiveButton(Strings.ty_confirm, clickListener);

        String s = context.getString(message);
        builder.setMessage(s);
        builder.setCancelable(false);
        dialog = builder.create();

        dialog.show();
        return dialog;
    }
    /**
     * Returns null for a null group. Panel config and product bean are copied only when the SDK
     * data cache has a product for the group's product id.
     */
    public static DeviceBean getDeviceBeanInstance(GroupBean groupBean){
        if (groupBean == null)
            return null;
        DeviceBean deviceBean = new DeviceBean();

        ProductBean productBeanTemp = TuyaHomeSdk.getDataInstance().getProductBean(groupBean.getProductId());
        if (productBeanTemp != null) {
            deviceBean.setPanelConfig(productBeanTemp.getPanelConfig());
            deviceBean.setProductBean(productBeanTemp);
        }

        // The group id is turned into text by string concatenation, so id 123 becomes "123".
        deviceBean.setDevId(groupBean.getId() + "");
        deviceBean.setDps(groupBean.getDps());
        deviceBean.setIsShare(groupBean.isShare());
        deviceBean.setLocalKey(groupBean.getLocalKey());
        deviceBean.setProductId(groupBean.getProductId());
        deviceBean.setTime(groupBean.getTime());
        deviceBean.setPv(groupBean.getPv());
        // The device is always marked online, whatever the group's real state.
        deviceBean.setIsOnline(true);
        deviceBean.setName(groupBean.getName());
        deviceBean.setIconUrl(groupBean.getIconUrl());
        deviceBean.setDpCodes(groupBean.getDpCodes());
        return deviceBean;
    }

    /**
     * Opens the "add_feedback" route for the device with hdType 2 and marks the entry as coming
     * from feedback selection.
     */
    public static void gotoFeedbackActivity(Context activity, String devId) {

        Bundle bundle = new Bundle();
        bundle.putString("hdId", devId);
        bundle.putString("extra_from", "choose_feedback");
        bundle.putInt("hdType", 2);
        Router.navigate(Router.build(activity, "add_feedback").addExtras(bundle));
    }

    /**
     * Opens the "helpCenter" route at the category view for the device, passing the title given.
     */
    public static void gotoFeedbackActivity2(Context activity, String devId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("hdId", devId);
        bundle.putString("key", "categorieLast");
        bundle.putInt("hdType", 2);
        bundle.putString("title", title);
        Router.navigate(Router.build(activity, "helpCenter").addExtras(bundle));
    }

    /**
     * Opens the "helpCenter" route in search mode with the given keyword and entry type.
     */
    public static void gotoGroupFeedbackActivity(Context activity, String search, String entryType) {
        Bundle bundle = new Bundle();
        bundle.putString("key", "search");
        bundle.putString("keyword", search);
        bundle.putString("entryType", entryType);
        Router.navigate(Router.build(activity, "helpCenter").addExtras(bundle));
    }
}
