/*
 * Helpers for the theme code: service lookup by class, the skin cache folder, a date-window check
 * for theme activation, and switches for intercepting skin configuration.
 */
package com.tuya.smart.home.theme.api

import android.text.TextUtils

import com.tuya.smart.api.MicroContext
import com.tuya.smart.base.utils.FileUtils
import com.tuya.smart.tuyatangramapi.TangramApiService
import com.syteno.stencil.utils.StencilUtils

import java.io.File
import java.text.SimpleDateFormat

import kotlin.reflect.KClass

inline fun <reified T : Any> getService(): T? {
    return getService(T::class)
}

/**
 * qualifiedName is null for local or anonymous classes.
 */
fun <T : Any> getService(clz: KClass<T>): T? {
    return MicroContext.getService(clz.qualifiedName)
}

fun getSkinDirectory(): File {
    return FileUtils.getExternalCacheDirectory(MicroContext.getApplication(), "skin")
}

fun isHomeThemeEnabled(startTime: String?, endTime: String?): Boolean {
    return if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
        // Only the pair INFINITE and INFINITE skips parsing; a single INFINITE bound fails to
        // parse as yyyyMMdd, so the result is false.
        if ("INFINITE" != startTime || "INFINITE" != endTime) {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
            return try {
                val startDate = simpleDateFormat.parse(startTime!!)
                val start = startDate?.time ?: -1L
                val endDate = simpleDateFormat.parse(endTime!!)
                val end = endDate?.time ?: -1L
                val currentTimeMillis = System.currentTimeMillis()
                // Dates parse to the start of the day in the default time zone, so the end day
                // counts only at its first instant; equal bounds give false.
                end > start && currentTimeMillis >= start && currentTimeMillis <= end
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            true
        }
    } else {
        false
    }
}

fun isOldContainer() : Boolean {
    // False when the service, the path or the flag is missing.
    return getService<TangramApiService>()?.path("HomeBase:HomeSkin")?.valueBoolean("LegacyContainer", false)?:false
}

fun shouldInterceptSkinConfig() : Boolean {
    return isOldContainer() || StencilUtils.shouldIntercept()
}
