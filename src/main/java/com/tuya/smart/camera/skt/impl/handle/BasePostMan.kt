/*
 * Gives every subclass a default timeout of 30 * 1000.
 */
package com.tuya.smart.camera.skt.impl.handle

import com.tuya.smart.camera.skt.api.msg.IPostMan

abstract class BasePostMan : IPostMan {

    override fun timeout(): Long {
        return 30 * 1000
    }

}
