/*
 * Opens a phone maker's own screen for letting this app start automatically or keep running in the
 * background. onBackgroundClick picks one maker check from SystemUtils and passes the Activity to
 * that maker's private method. That method launches a known system app or screen, and falls back
 * to other package names when starting one throws. Each method returns true when a launch call
 * returned without throwing, and false when every try failed.
 */
package com.tuya.smart.push.keeplive.utilities

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri

import com.tuya.smart.push.keeplive.SystemUtils

/**
 * 设置允许后台运行的辅助类
 *
 */
object BackgroundRunningSwitchToggleHelper {
    /**
     * mTag.
     */
    private val TAG = this.javaClass.getSimpleName();

    /**
     * Req code self starting.
     */
    private const val REQ_CODE_SELF_STARTING = 1003


    /**
     * 华为后台设置.
     */
    private fun huaweiBackgroundSetting(activity: Activity): Boolean {
        // Tries the startup manager screen first. If starting it throws, the boot start screen in
        // the same package is tried, and only a failure of both gives false.
        try {
            gotoSetting(activity, "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } catch (e: Exception) {
            e.message
            try {
                gotoSetting(activity, "com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
            } catch (ex: Exception) {
                ex.message
                return false
            }

        }

        // True means one of the two launches returned without an exception, not that the user
        // changed any setting.
        return true;
    }

    /**
     * 小米后台设置.
     */
    private fun miBackgroundSetting(activity: Activity): Boolean {
        // Only one target is tried here, so any exception from gotoSetting gives false.
        try {
            gotoSetting(activity, "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } catch (e: Exception) {
            e.message
            return false
        }

        return true;
    }

    /**
     * Oppo后台设置.
     */
    private fun oppoBackgroundSetting(activity: Activity): Boolean {
        // Tries four package names in turn, each through its launch intent. The first that starts
        // without throwing ends the chain, and false comes back only when all four throw.
        try {
            activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.coloros.phonemanager"));
        } catch (e: Exception) {
            e.message
            try {
                activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.oppo.safe"));
            } catch (e1: Exception) {
                e1.message
                try {
                    activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.coloros.oppoguardelf"));
                } catch (e2: Exception) {
                    e2.message
                    try {
                        activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.coloros.safecenter"));
                    } catch (e3: Exception) {
                        e3.message
                        return false
                    }

                }

            }

        }

        return true;
    }

    /**
     * vivo后台设置.
     */
    private fun vivoBackgroundSetting(activity: Activity): Boolean {
        // result becomes true only when the launch line returns normally; an exception leaves it
        // false.
        var result = false;
        try {
            activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.iqoo.secure"));
            result = true
        } catch (e: Exception) {
            e.message
        }

        return result;
    }

    /**
     * 魅族后台设置.
     */
    private fun meizuBackgroundSetting(activity: Activity): Boolean {
        try {
            activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.meizu.safe"));
        } catch (e: Exception) {
            e.message
            return false
        }

        return true;
    }

    /**
     * 三星后台设置.
     */
    private fun samsungBackgroundSetting(activity: Activity): Boolean {
        // The sm_cn package is tried before sm, and false comes back only when both throw.
        try {
            activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.samsung.android.sm_cn"));
        } catch (e: Exception) {
            e.message
            try {
                activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.samsung.android.sm"));
            } catch (e1: Exception) {
                e1.message
                return false
            }

        }

        return true;
    }

    /**
     * 乐视后台设置.
     */
    private fun letvBackgroundSetting(activity: Activity): Boolean {
        // Same pattern as the vivo method, but it opens a named screen through gotoSetting instead
        // of a launch intent.
        var result = false;
        try {
            gotoSetting(activity, "com.letv.android.letvsafe",
                    "com.letv.android.letvsafe.AutobootManageActivity");
            result = true
        } catch (e: Exception) {
            e.message
        }

        return result;
    }

    /**
     * 锤子后台设置.
     */
    private fun smartisanBackgroundSetting(activity: Activity): Boolean {
        var result = false;
        try {
            activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.smartisanos.security"));
            result = true
        } catch (e: Exception) {
            e.message
        }

        return result;
    }

    /**
     * 系统提供的设置页面.
     */
    private fun defaultDetailsSetting(activity: Activity): Boolean {
        // Opens the system app details page for this app's own package, using a package URI built
        // from activity.packageName. It starts with REQ_CODE_SELF_STARTING (1003), so the calling
        // Activity can match the return in onActivityResult. Nothing is caught here, and true is
        // returned whenever the call returns.
        val intent = Intent();
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        intent.data = Uri.fromParts("package", activity.packageName, null);
        activity.startActivityForResult(intent, REQ_CODE_SELF_STARTING);
        return true
    }

    /**
     * Goto setting 设置.
     *
     * @param activity the activity
     * @param pkg      the pkg
     * @param cls      the cls
     */
    private fun gotoSetting(activity: Activity, pkg: String, cls: String) {
        // Builds an explicit intent for the given package and class. A missing or unreachable
        // screen therefore surfaces as an exception, which the callers catch to try a fallback.
        val intent = Intent();
        intent.component = ComponentName(pkg, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 后台运行权限设置.
     *
     * @param activity the activity
     */
    fun onBackgroundClick(activity: Activity): Boolean {
        // Checks run in this fixed order and only the first matching maker is used. OnePlus and
        // Google both go to the system app details page. When no check matches, result stays
        // false.
        var result = false;
        if (SystemUtils.isHuawei()) {
            result = huaweiBackgroundSetting(activity);
        } else if (SystemUtils.isMi()) {
            result = miBackgroundSetting(activity);
        } else if (SystemUtils.isOppo()) {
            result = oppoBackgroundSetting(activity);
        } else if (SystemUtils.isVivo()) {
            result = vivoBackgroundSetting(activity);
        } else if (SystemUtils.isMeizu()) {
            result = meizuBackgroundSetting(activity);
        } else if (SystemUtils.isOnePlus()) {
            result = defaultDetailsSetting(activity);
        } else if (SystemUtils.isSamsung()) {
            result = samsungBackgroundSetting(activity);
        } else if (SystemUtils.isLetv()) {
            result = letvBackgroundSetting(activity);
        } else if (SystemUtils.isGoogle()) {
            result = defaultDetailsSetting(activity);
        } else if (SystemUtils.isSmartisan()) {
            result = smartisanBackgroundSetting(activity);
        }
        return result;
    }
}
