/*
 * Contract for handing in event messages with deliver and processing them with consumer.
 */
package com.tuya.smart.camera.skt.impl

import com.tuya.smart.camera.skt.api.msg.EventMsg

interface IPostOffice {
    fun deliver(msg: EventMsg)
    fun consumer()
}
