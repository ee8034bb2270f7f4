/*
 * Holds a message code and a log tag for this implementation.
 */
package com.tuya.smart.camera.skt.impl

class SktImplConstant

const val PostOfficeHandleMsg = 1000
const val SktImplTag = "SktCamera"
