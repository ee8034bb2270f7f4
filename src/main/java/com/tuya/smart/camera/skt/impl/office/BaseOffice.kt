/*
 * Drives consumer on the main looper. executeTask sends a Message tagged with this device's code
 * through a lazily created SafeHandler. handleMessage calls consumer only when the tag matches,
 * and taskBegin and taskEnd report progress to the message's observer.
 */
package com.tuya.smart.camera.skt.impl.office

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.impl.IPostOffice
import java.util.concurrent.LinkedBlockingQueue

abstract class BaseOffice( val devId : String) : IPostOffice, Handler.Callback {

    private val handlerDelegate = lazy{ SafeHandler(Looper.getMainLooper(),this)}

    protected val queue by lazy { LinkedBlockingQueue<EventMsg>() }

    private fun msgCode():String{ return  "1000-$devId" }

    protected open fun executeTask(){
        val message = Message.obtain()
        message.obj = msgCode()
        handler.sendMessage(message)
    }

    val handler by handlerDelegate

    override fun handleMessage(msg: Message): Boolean {
        // For devId "cam1" the tag is "1000-cam1". Any other obj returns false without consuming.
        val flag = msg.obj.equals(msgCode())
        if(flag)consumer()
        return flag
    }

    protected fun taskBegin(msg : EventMsg){
        msg.observerProxy.onTaskBegin(devId,msg.event, msg.params)
    }

    protected fun taskEnd(msg : EventMsg,result : Any?,code : Int){
        msg.observerProxy.onTaskEnd(devId,msg.event, msg.params,code,result)
    }
}
