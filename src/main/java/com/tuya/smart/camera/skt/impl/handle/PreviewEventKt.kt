/*
 * Holds the key that PreviewEvent reads for an optional definition.
 */
package com.tuya.smart.camera.skt.impl.handle

const val definition = "definition"
