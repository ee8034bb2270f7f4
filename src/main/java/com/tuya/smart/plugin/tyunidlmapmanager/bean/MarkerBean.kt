package com.tuya.smart.plugin.tyunidlmapmanager.bean

/**
 * One map marker as the mini-app sends it (bound from JSON), with its callout bubble.
 */
class MarkerBean {
    var id: Int = 0
    var iconPath: String = ""
    var width: Int? = null
    var height: Int? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var title: String? = null
    var callout: Callout? = null

    class Callout {
        var content: String? = null
        var anchorX: Int = 0
        var anchorY: Int = 0
    }
}
