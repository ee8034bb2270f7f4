/*
 * Reads this app's own package details through PackageManager: version name, version code and the
 * "region" meta-data entry. Each function looks up the package by the context's package name and
 * returns a fixed fallback instead of throwing when the lookup fails.
 */
@file:JvmName("AppInfoUtils")

package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils

/**
 * 版本名，获取失败或为空时返回 "1.0.0"
 */
fun getVersionName(context: Context): String {
    var versionName = "1.0.0"
    try {
        val packageManager: PackageManager = context.packageManager
        val packInfo: PackageInfo = packageManager.getPackageInfo(
            context.packageName,
            0
        )
        // A null versionName fails the non-null String assignment with an exception, which the
        // catch below absorbs, so "1.0.0" is still returned.
        val name: String = packInfo.versionName
        if (!TextUtils.isEmpty(name)) {
            versionName = name
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionName
}

/**
 * 版本号，获取失败时返回 0
 */
fun getVersionCode(context: Context): Int {
    var versionCode = 0
    try {
        val packageManager: PackageManager = context.packageManager
        val packInfo: PackageInfo = packageManager.getPackageInfo(
            context.packageName,
            0
        )
        versionCode = packInfo.versionCode
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionCode
}

/**
 * 读取 meta-data 中的 region，没有时返回空字符串
 */
fun getRegion(context: Context): String {
    try {
        val info = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data bundle and a missing key both end in the empty string.
        return info.metaData?.getString("region") ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        return ""
    }
}
