package com.tuya.smart.plugin.tyunidlmapmanager.bean

/**
 * The answer of the map's "getCenterLocation" call.
 */
class GetCenterLocationResponse(val lng: Double, val lat: Double)
