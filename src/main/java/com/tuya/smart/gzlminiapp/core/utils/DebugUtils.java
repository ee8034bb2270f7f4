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

    /** A text of the app: a key of its language file gives that file's text, else the text itself. */
    public static String resolveText(com.tuya.smart.gzlminiapp.core.app.MiniApp miniApp, String text) {
        if (miniApp != null && text != null) {
            String local = miniApp.getLocalizationConfig().getString(text);
            if (local != null) {
                return local;
            }
        }
        return text;
    }

    /**
     * A text of the container by its key: the app's language file first, else the app's string
     * of that name; the key itself when neither has it.
     */
    public static String getLangText(com.tuya.smart.gzlminiapp.core.app.MiniApp miniApp, String key) {
        if (miniApp != null) {
            String local = miniApp.getLocalizationConfig().getString(key);
            if (local != null) {
                return local;
            }
        }
        android.content.Context context = MicroContext.getApplication();
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : key;
    }

    public static String getLocalizedString(com.tuya.smart.gzlminiapp.core.app.MiniApp miniApp, String key) {
        return getLangText(miniApp, key);
    }

    /** The app's name, else its id; null without an app. */
    public static String getAppName(com.tuya.smart.gzlminiapp.core.app.MiniApp miniApp) {
        if (miniApp == null) {
            return null;
        }
        String title = miniApp.getTitle();
        return android.text.TextUtils.isEmpty(title) ? miniApp.getMiniAppId() : title;
    }

    /**
     * The items an app added to its "more" sheet for a device. None here: the plugin call by which
     * a page adds them is not in this program.
     */
    public static java.util.List<com.tuya.smart.gzlminiapp.core.bean.CustomBoardItem> getCustomBoardItems(
            com.tuya.smart.gzlminiapp.core.app.MiniApp miniApp, String deviceId) {
        return null;
    }

    /** Opens the app's settings page. */
    public static void openSetting(android.content.Context context, String miniAppId, String deviceId) {
        android.content.Intent intent = new android.content.Intent(context,
                com.tuya.smart.gzlminiapp.core.more.GZLMoreSettingActivity.class);
        intent.putExtra("miniAppId", miniAppId);
        intent.putExtra("extraId", deviceId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The app's pages load again. */
    public static void reload(com.tuya.smart.gzlminiapp.core.app.MiniApp miniApp) {
        if (miniApp != null) {
            miniApp.reload();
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
