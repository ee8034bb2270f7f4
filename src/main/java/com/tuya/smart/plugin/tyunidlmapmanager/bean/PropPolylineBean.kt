package com.tuya.smart.plugin.tyunidlmapmanager.bean

import com.tuya.smart.map.bean.TuyaLatLonPoint

/**
 * One line of the map's "polyline" prop (bound from JSON).
 */
class PropPolylineBean {
    var points: List<TuyaLatLonPoint> = emptyList()
    var color: String? = null
    var width: Double = 0.0
    var isDottedLine: Boolean = false
}
