package com.tuya.smart.push.keeplive.data.source.local

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.tuya.smart.push.keep_alive.R
import com.tuya.smart.push.keeplive.data.CheckItem
import com.tuya.smart.push.keeplive.data.source.CheckItemsDataSource

/**
 * The phone's own settings: battery optimization (on when the system lets this app ignore it) and running in
 * the background (the maker's own screen; its state cannot be read, so it shows as off).
 */
class LocalDataSource(private val context: Context) : CheckItemsDataSource {

    override suspend fun getCheckItems(): List<CheckItem> {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return listOf(
            CheckItem(
                "battery_optimize", CheckItem.TYPE_BATTERY_OPTIMIZE,
                context.getString(R.string.keep_alive_battery_title), context.getString(R.string.keep_alive_battery_desc),
                power.isIgnoringBatteryOptimizations(context.packageName)
            ),
            CheckItem(
                "background_running", CheckItem.TYPE_BACKGROUND_RUNNING,
                context.getString(R.string.keep_alive_background_title),
                context.getString(R.string.keep_alive_background_desc),
                false
            )
        )
    }

    /** Not kept here. */
    override suspend fun getGuideUrl(platform: String): String = ""

    /** Battery optimization: asks the system to let this app ignore it. Other settings are not switched here. */
    override suspend fun toggleCheckItem(itemId: String, type: Int): Boolean {
        if (type != CheckItem.TYPE_BATTERY_OPTIMIZE) {
            return false
        }
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) {
            return false
        }
        context.startActivity(intent)
        return true
    }
}
