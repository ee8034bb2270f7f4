/*
 * Builds a HomeTheme from one of two sources: drawable resources named per tab, or a JSON skin
 * string from pack configuration. Both return null when nothing usable is found, so callers treat
 * null as no theme.
 */
package com.tuya.smart.home.theme.api

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.tuya.smart.appshell.config.TabConfig
import com.tuya.smart.tuyapackconfig.PackConfig

/**
 * 对两种配置进行解析
 *
 */

@SuppressLint("DiscouragedApi")
fun getIdentifier(context: Context, name: String): Int {
    // Stays 0, Android's value for a missing resource, when the lookup fails or throws.
    var result = 0
    try {
        result =
            context.resources.getIdentifier(name, "drawable", context.packageName)
    } catch (ignored: Exception) {
    }
    return result
}

fun parseCustomTheme(context: Context, list: List<TabConfig>): HomeTheme? {
    // Only these tab names have a background drawable; any other tab gets an empty slot.
    val tabKeyIdMap = hashMapOf<String, String>().apply {
        put("ty_device", "ty_home_background_image")
        put("ty_scene", "ty_scene_background_image")
        put("ty_personal", "ty_profile_background_image")
        put("ty_smart_tab", "ty_smart_background_image")
        put("ty_scene_light", "ty_light_background_image")
    }
    val backgroundImages = arrayListOf<String>()
    // One entry is added per tab, empty when unresolved, so backgroundImages stays index-aligned
    // with list; e.g. ty_device plus an unknown tab gives a resource URI, then an empty string.
    list.forEach {
        val resName = tabKeyIdMap[it.name] ?: ""
        if (resName.isNotEmpty()) {
            val resId = getIdentifier(
                context,
                resName
            )
            if (resId != 0) {
                themeDebug("parse CUSTOM BG: res for key: ${it.name} : $resId")
                backgroundImages.add(
                    "android.resource://${context.packageName}/$resId"
                )
            } else {
                themeDebug("parse CUSTOM BG: no res for key: ${it.name}")
                backgroundImages.add("")
            }
        } else {
            backgroundImages.add("")
        }
    }
    // Also true for an empty tab list, which therefore returns null.
    if (backgroundImages.all { it.isEmpty() }) {
        return null
    } else {
        val theme = HomeTheme()
        // Setting both bounds to INFINITE makes isHomeThemeEnabled treat this theme as always
        // active.
        theme.startTime = "INFINITE"
        theme.endTime = "INFINITE"
        theme.backgroundImageMaskColor = "#00F6F7FB"
        theme.darkBackgroundImageMaskColor = "#B23C3C3C"
        theme.backgroundImages = backgroundImages
        theme.tabAlpha = 0.5F
        theme.alpha = 0.5F
        return theme
    }
}

fun parseNgSkinTheme(resources: Resources): HomeTheme? {

    try {
        val skinTheme = PackConfig.getString(
            "skin_theme",
            resources.getString(R.string.skin_theme)
        )
        themeDebug("parse NG SKIN:$skinTheme")
        // Malformed JSON throws, is logged below, and yields null.
        if (!TextUtils.isEmpty(skinTheme)) {
           return JSON.parseObject(skinTheme, HomeTheme::class.java)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
