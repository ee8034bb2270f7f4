package com.tuya.smart.plugin.tyunidlmapmanager.bean

import com.tuya.smart.map.bean.TuyaLatLonPoint

/**
 * One polygon of the map's "polygons" prop (bound from JSON).
 */
class PropPolygonBean {
    var points: List<TuyaLatLonPoint> = emptyList()
    var fillColor: String? = null
    var strokeColor: String? = null
    var strokeWidth: Double = 0.0
}
