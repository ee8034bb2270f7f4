/*
 * Looks up the running app's package name, display label and version name through PackageManager.
 * The one-argument methods take the package from getPackageName and pass it to the two-argument
 * overloads, which can also query any other installed package. Any Exception thrown during a
 * lookup, such as PackageManager.NameNotFoundException for an unknown package, is caught, its
 * stack trace is printed, and the method returns null instead of throwing, so callers must handle
 * a null result.
 */
package com.tuya.smart.camera.utils.chaos;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import unnamed.Tracer;

/**
 * 获取应用名称，版本号，包名
 */
public class SdkAppUtils {

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        // Uses the context's own package, so the only usual source of a null result is a failure
        // inside the two-argument overload.
        String appName = getAppName(context, getPackageName(context));
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        return appName;
    }

    /**
     * 获取应用程序名称
     *
     * @param pkgName 包名
     */
    public static String getAppName(Context context, String pkgName) {
        // Stays null and is returned as-is when getApplicationInfo or loadLabel throws.
        String appName = null;
        PackageManager pm = context.getPackageManager();
        try {
            // Flags 0 ask for the basic ApplicationInfo with no extra metadata; a package that is
            // not installed throws NameNotFoundException, which the catch below absorbs.
            ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
            // loadLabel resolves the manifest label, falling back to the package name when no
            // label is set, so a successful lookup gives a non-null string.
            appName = info.loadLabel(pm).toString();
        } catch (Exception e) {
            // The catch takes every Exception, so nothing propagates to the caller; the printed
            // stack trace is the only sign of failure besides the null result.
            e.printStackTrace();
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.mark();
            Tracer.markValue(0);
            Tracer.mark();
            Tracer.markValue(0);
        }
        Tracer.mark();
        Tracer.markValue(0);
        return appName;
    }

    /**
     * 获取 包名
     */
    public static String getPackageName(Context context) {
        // The same value is used as the key for both getAppName and getVersionName when they are
        // called with only a Context.
        String packageName = context.getPackageName();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        return packageName;
    }

    /**
     * 得到应用程序版本名称
     */
    public static String getVersionName(Context context) {
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        // Resolves the package first, then reads its PackageInfo through the overload, so this
        // returns null on the same failures.
        return getVersionName(context, getPackageName(context));
    }

    /**
     * 得到应用程序版本名称
     * @param pkgName 包名
     */
    public static String getVersionName(Context context, String pkgName) {
        // Null is returned both when the lookup throws and when the package declares no
        // versionName, and callers cannot tell these apart.
        String versionName = null;
        try {
            // Flags 0 fetch only the base PackageInfo, without activities, permissions or
            // signatures, which is enough to read versionName.
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            versionName = pkgInfo.versionName;
        } catch (Exception e) {
            // The failure is printed but not rethrown, so the method completes with versionName
            // still null.
            e.printStackTrace();
        }
        return versionName;
    }

}
