/*
 * Key names for event parameter maps, each equal to its own name.
 */
package com.tuya.smart.camera.skt.impl.handle

const val mute = "mute"
const val speed = "speed"
const val year = "year"
const val month = "month"
const val day = "day"
