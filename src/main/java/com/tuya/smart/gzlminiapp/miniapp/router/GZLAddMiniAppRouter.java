/*
 * Routes an "add mini app" request, working on the given extras bundle. It moves the token key,
 * turns off debug JS loading and resolves deviceId and groupId into beans. An unknown id aborts
 * routing and shows an error dialog later. If a device or group is found and no routeName was
 * supplied, the navigator opens it directly. Otherwise the page url and specificId are merged into
 * the extras and the launcher starts the mini app, with device fields filled in when a device is
 * known.
 */
package com.tuya.smart.gzlminiapp.miniapp.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.gzlminiapp.core.thread.ThreadHelper;
import com.tuya.smart.gzlminiapp.core.utils.DeviceGroupUtils;
import com.tuya.smart.gzlminiapp.core.utils.MiniAppNavigation;
import com.tuya.smart.gzlminiapp.core.utils.UrlUtils;
import com.tuya.smart.gzlminiapp.miniapp.MiniAppBootstrap;
import com.tuya.smart.gzlminiapp.miniapp.R;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.widget.common.dialog.TYCommonDialog;
import com.tuya.smart.widget.common.dialog.api.ITYCommonDialog;

import java.util.ArrayList;

import unnamed.DebugJsLoader;
import unnamed.EventRouter;

public class GZLAddMiniAppRouter extends EventRouter {
    /**
     * Waits 600 ms, then uses whatever activity is current at that moment rather than the routing
     * context, so the dialog appears on the screen that is showing then.
     */
    private void showErrorDelayed(final String message) {
        ThreadHelper.postDelayed(new Runnable() {

            @Override
            public void run() {
                showErrorDialog(MiniAppBootstrap.getCurrentActivity(), message);
            }

        }, 600L);
    }

    /**
     * On this path a device is only non-null when the caller already supplied routeName. Its devId
     * then overwrites any extraId taken from specificId, and devIds holds just that one id.
     */
    private void startMiniApp(Context context, Bundle extra, DeviceBean currentDevInfo) {
        if (currentDevInfo != null) {
            extra.putString("productId", currentDevInfo.productId);
            extra.putLong("timestamp", currentDevInfo.i18nTime);
            extra.putString("extraId", currentDevInfo.devId);
            ArrayList<String> devIds = new ArrayList<>(2);
            devIds.add(currentDevInfo.devId);
            extra.putStringArrayList("devIds", devIds);
            extra.putString("deviceId", currentDevInfo.devId);
        }
        MiniAppLauncher.instance.launch(context, extra);
    }

    @Override
    public void route(final Context context, String url, Bundle extra, int flags) {
        // Downstream code sees the token only under miniapp_pre_token.
        if (extra.containsKey("token")) {
            extra.putString("miniapp_pre_token", extra.getString("token"));
            extra.remove("token");
        }
        DebugJsLoader.debugMode = false;
        final DeviceBean currentDevInfo;
        String deviceId = extra.getString("deviceId");
        String groupIdStr = extra.getString("groupId");
        // A missing or empty deviceId leaves the device null. An id that resolves to nothing stops
        // the whole route.
        if (!TextUtils.isEmpty(deviceId)) {
            currentDevInfo = DeviceGroupUtils.getDeviceBean(deviceId);
            if (currentDevInfo == null) {
                showErrorDelayed(context.getResources().getString(R.string.gzl_alert_error_device_id));
                return;
            }
            // Device and group requests both set devType 3.
            extra.putInt("devType", 3);
            extra.putString("extraId", currentDevInfo.getDevId());
            extra.putString("productId", currentDevInfo.productId);
            extra.putLong("timestamp", currentDevInfo.i18nTime);
        } else {
            currentDevInfo = null;
        }
        GroupBean group = null;
        if (!TextUtils.isEmpty(groupIdStr)) {
            try {
                group = DeviceGroupUtils.getGroup(Long.parseLong(groupIdStr));
                if (group == null) {
                    showErrorDelayed(context.getResources().getString(R.string.gzl_alert_error_group_id));
                    return;
                }
                extra.putInt("devType", 3);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The device wins over the group, and either shortcut is taken only when routeName is
        // absent. For example, with a valid deviceId and groupId and no routeName, this calls
        // openWithDevice. The context must be an Activity here, or the cast fails.
        if (currentDevInfo != null && !extra.containsKey("routeName")) {
            extra.putString("routeName", "addMiniApp");
            MiniAppNavigation.navigator.openWithDevice((Activity) context, currentDevInfo, extra);
            return;
        }if (group != null && !extra.containsKey("routeName")) {
            extra.putString("routeName", "addMiniApp");
            MiniAppNavigation.navigator.openWithGroup((Activity) context, group, extra);
            return;
        }
        // This overwrites any routeName the caller passed.
        extra.putString("routeName", "addMiniApp");
        if (extra.containsKey("url")) {
            String appPageUrl = extra.getString("url");
            UrlUtils.parseUrlToBundle(appPageUrl, extra);
        }
        // specificId replaces the extraId set from the device above.
        if (extra.containsKey("specificId")) {
            extra.putString("extraId", extra.getString("specificId"));
        }
        startMiniApp(context, extra, currentDevInfo);

    }

    private void showErrorDialog(Activity context, String message) {
        // With no current activity, or one that is finishing, the error is dropped silently.
        if (context == null || context.isFinishing()) {
            return;
        }

        // The dialog cannot be cancelled by back or an outside touch, so its single button is the
        // only way to dismiss it.
        new TYCommonDialog.Builder(context).setMessage(message)
                .setCancelable(false).setCanceledOnTouchOutside(false).setContentGravity(0).setButtonStyle(1)
                .setConfirmButton(context.getString(R.string.cancel_tip), new ITYCommonDialog.OnClickListener() {
                    @Override
                    public void onClick(ITYCommonDialog dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
