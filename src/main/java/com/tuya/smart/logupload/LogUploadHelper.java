package com.tuya.smart.logupload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.interior.api.ITuyaUserPlugin;

/**
 * What the log upload tells about the app, the device and the account.
 */
final class LogUploadHelper {
    private LogUploadHelper() {
    }

    /** The account is read when a log is uploaded; nothing is kept at sign-in. */
    static void onLogin(Context context) {
    }

    static void onLogout(Context context) {
    }

    static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.getLongVersionCode();
    }

    /** The signed-in account's user name; "" when signed out. */
    static String getUserAccount() {
        ITuyaUserPlugin userPlugin = PluginManager.service(ITuyaUserPlugin.class);
        User user = userPlugin == null ? null : userPlugin.getUserInstance().getUser();
        return user == null || user.getUsername() == null ? "" : user.getUsername();
    }

    static String formatFeedback(String feedback) {
        return feedback.trim();
    }

    /** The device and app the log comes from, as JSON text. */
    static String getExtraInfo(Context context) {
        JSONObject extra = new JSONObject();
        extra.put("model", Build.MODEL);
        extra.put("os", Build.VERSION.RELEASE);
        extra.put("appVersion", getVersionName(context));
        return extra.toJSONString();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
