package com.tuya.smart.activator.plug.mesosphere

/**
 * The pairing step a mesosphere bean asks for; each activator plug bean names its own.
 */
enum class ActionName {
    AUTOSCAN,
    DEVICELIST,
    DEVICE_DISCOVER,
    DEVICE_GUIDE,
    INPUT_WIFI,
    SCAN_QRCODE,
    SEARCH_RESULT,
    WIFI_RESET
}
