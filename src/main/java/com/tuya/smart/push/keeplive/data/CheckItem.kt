package com.tuya.smart.push.keeplive.data

/** One setting of the keep-alive guide: what it is, why, and whether it is on already. */
data class CheckItem(
    val id: String,
    val type: Int,
    val title: String,
    val desc: String,
    val activated: Boolean,
) {
    companion object {
        const val TYPE_BATTERY_OPTIMIZE = 1
        const val TYPE_BACKGROUND_RUNNING = 2
    }
}
