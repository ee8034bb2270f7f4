package com.tuya.smart.gzlminiapp.core.utils;

import android.content.pm.ApplicationInfo;

import com.tuya.smart.api.MicroContext;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.interior.api.ITuyaUserPlugin;
import com.tuya.smart.android.user.bean.User;

/**
 * The signed-in user, and the test mark sent with mini-app queries (empty in a release build).
 */
public final class DebugUtils {
    private static String mark = "";

    private DebugUtils() {
    }

    public static String getMark() {
        return mark;
    }

    /** The signed-in user's id, null when signed out. */
    public static String getUid() {
        ITuyaUserPlugin userPlugin = PluginManager.service(ITuyaUserPlugin.class);
        User user = userPlugin != null ? userPlugin.getUserInstance().getUser() : null;
        return user != null ? user.getUid() : null;
    }

    /** True in a debuggable build of the app. */
    public static boolean isDebugEnabled() {
        return (MicroContext.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Same as isDebugEnabled. */
    public static boolean isDebug() {
        return isDebugEnabled();
    }
}
