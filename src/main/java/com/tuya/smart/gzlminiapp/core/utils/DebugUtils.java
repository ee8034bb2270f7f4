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

    /** Package type of an info: 1 for a development version, 0 for a release. */
    public static int getPackageType(com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo info) {
        return info != null && info.getVersionType() == 1 ? 1 : 0;
    }

    /** The cache slot of an info: its package type. */
    public static int getInfoType(com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo info) {
        return getPackageType(info);
    }

    /** True while the container runs debug scripts. */
    public static boolean isDebugVersion(com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo info) {
        return unnamed.DebugJsLoader.debugMode;
    }

    private static final java.util.Map<String, String> pageUrls = new java.util.concurrent.ConcurrentHashMap<>();

    private static volatile String debugInfo;

    /** The debug session (an IDE's) the next opens run under; null for none. */
    public static void setDebugInfo(String info) {
        debugInfo = info;
    }

    /** Forgets the pages' last addresses. */
    public static void clear() {
        pageUrls.clear();
    }

    /** At start: a debuggable build marks its mini-app queries as test ones. */
    public static void init() {
        mark = isDebugEnabled() ? "1" : "";
    }

    /** Keeps the last address a page tried to open. */
    public static void saveUrl(String pageId, String url) {
        if (pageId != null && url != null) {
            pageUrls.put(pageId, url);
        }
    }

    /** The type of a file by its extension, null when unknown. */
    public static String getMimeType(String path) {
        String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(path);
        if ("js".equals(extension)) {
            return "application/javascript";
        } else if ("css".equals(extension)) {
            return "text/css";
        } else if ("html".equals(extension)) {
            return "text/html";
        } else if ("json".equals(extension)) {
            return "application/json";
        }
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
