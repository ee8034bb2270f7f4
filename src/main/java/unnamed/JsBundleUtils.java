/*
 * Each public method gathers one value (the current framework's JS SDK version, the app's version
 * name, the device brand and model, the OS release with screen metrics, or a given localization
 * text), turns it into JSON text and passes it through set. set puts HEAD in front of each
 * assignment, so every returned statement can run on its own and in any order. No state is kept
 * between calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppFrameworkInfo;

/**
 * The lines put before a page's framework script: each sets one value of window.gzlConstant.
 */
public final class JsBundleUtils {
    /**
     * This creates the object only when it is absent, so whichever statement runs first sets it up
     * and the later ones keep the values already assigned.
     */
    private static final String HEAD = "window.gzlConstant = window.gzlConstant || {}; ";

    private JsBundleUtils() {
    }

    /**
     * jsonValue is pasted in unquoted as JavaScript source; for example, set("appVersion",
     * "\"1.2\"") ends with window.gzlConstant.appVersion = "1.2";
     */
    private static String set(String name, String jsonValue) {
        return HEAD + "window.gzlConstant." + name + " = " + jsonValue + ";";
    }

    public static String getFrameworkVersion() {
        MiniAppFrameworkInfo framework = MiniAppFrameworkProvider.getCurrentFramework();
        // With no current framework, an empty JSON string is serialized instead of a version.
        return set("frameworkVersion", JSONObject.toJSONString(framework != null ? framework.getJssdkVersion() : ""));
    }

    public static String getAppVersion() {
        Context context = MicroContext.getContext();
        String version = "";
        // Any failure in the package lookup leaves version empty instead of being thrown to the
        // caller.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception ignored) {
        }
        return set("appVersion", JSONObject.toJSONString(version));
    }

    public static String getDeviceInfo() {
        JSONObject device = new JSONObject();
        device.put("brand", Build.BRAND);
        device.put("model", Build.MODEL);
        return set("deviceInfo", device.toJSONString());
    }

    public static String getSystemInfo() {
        DisplayMetrics metrics = MicroContext.getContext().getResources().getDisplayMetrics();
        JSONObject system = new JSONObject();
        system.put("platform", "android");
        system.put("system", Build.VERSION.RELEASE);
        system.put("screenWidth", metrics.widthPixels);
        system.put("screenHeight", metrics.heightPixels);
        // density is the scale factor against 160 dpi, so a 320 dpi screen gives 2.0, while width
        // and height stay in physical pixels.
        system.put("pixelRatio", metrics.density);
        return set("systemInfo", system.toJSONString());
    }

    /** The app's texts, for the localization plugin. */
    public static String wrapLocalization(String json) {
        // json is inserted as it is, so it must already be valid JavaScript text, or the whole
        // statement fails to run.
        return set("localization", json);
    }
}
