package com.tuya.smart.plugin.tyunidlmapmanager.bean

/**
 * One circle of the map's "circles" prop (bound from JSON).
 */
class PropCircleBean {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var radius: Double = 0.0
    var color: String? = null
    var fillColor: String? = null
    var strokeWidth: Double = 0.0
}
