/*
 * Wraps one device's P2P camera, built lazily from the device bean, behind the ISktCamera
 * interface. Observers are kept in a local list and also passed on to CameraInfoManager. A single
 * SktP2pCameraListener is registered with the camera when the first observer arrives and removed
 * once the list is empty again. Events are wrapped in an EventMsg and delivered to the office that
 * CameraInfoManager returns for this device and async flag, with this object as the handler.
 */
package com.tuya.smart.camera.skt.impl

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk
import com.tuya.smart.camera.ipccamerasdk.utils.CameraConstant
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P
import com.tuya.smart.camera.panelimpl.base.util.UICameraFactory
import com.tuya.smart.camera.skt.api.ISktCamera
import com.tuya.smart.camera.skt.api.TYCameraEvent
import com.tuya.smart.camera.skt.api.TYCameraStatus
import com.tuya.smart.camera.skt.api.TYCameraTaskCallback
import com.tuya.smart.camera.skt.api.TYCameraTaskObserver
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.IHandler

class SktCameraImpl(private val devId: String) : ISktCamera, IHandler {

    //lazy init
    private val cameraP2P: ITuyaSmartCameraP2P<Any> by lazy {
        UICameraFactory.createCameraP2P(
            CameraConstant.getSdkProvider(
                TuyaIPCSdk.getHomeProxy().dataInstance.getDeviceBean(devId)
            ), devId
        )
    }

    private val p2pListenerProxy: SktP2pCameraListener by lazy { SktP2pCameraListener(devId) }

    private val observers: ArrayList<TYCameraTaskObserver> = arrayListOf()

    override fun getCamera(): ITuyaSmartCameraP2P<*> {
        return cameraP2P
    }

    override fun bindCameraView(view: Any) {
        cameraP2P.generateCameraView(view)
    }

    /**
     * Only PREVIEW and CONNECT are read from the camera status; other requested keys are skipped,
     * and a null list gives an empty map.
     */
    override fun getCameraStatus(status: List<TYCameraStatus>?): Map<TYCameraStatus, Any> {
        val result = mutableMapOf<TYCameraStatus, Any>()
        status?.onEach {
            when (it) {
                TYCameraStatus.PREVIEW -> {
                    result[it] = cameraP2P.cameraStatus.preview
                }
                TYCameraStatus.CONNECT -> {
                    result[it] = cameraP2P.cameraStatus.connect
                }
                else -> {
                }
            }

        }
        return result
    }

    override fun addTaskObserver(observer: TYCameraTaskObserver) {
        // The check runs before the add, so registration happens only when the list goes from
        // empty to one; later observers share the same listener.
        if (observers.isEmpty()) {
            cameraP2P.registerP2PCameraListener(p2pListenerProxy)
        }
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
        CameraInfoManager.addTaskObserver(observer)
    }

    override fun removeTaskObserver(observer: TYCameraTaskObserver) {
        observers.remove(observer)
        if (observers.isEmpty()) {
            cameraP2P.removeOnP2PCameraListener(p2pListenerProxy)
        }
        CameraInfoManager.removeTaskObserver(observer)
    }

    override fun dispatchEvent(
        event: TYCameraEvent,
        params: Map<String, Any>?,
        isAsync: Boolean,
        callback: TYCameraTaskCallback?
    ) {
        // A null params becomes an empty map, so EventMsg and SktImplCallback always receive a
        // non-null map.
        val eventParam: Map<String, Any> = params ?: mutableMapOf()
        CameraInfoManager.getOffice(devId, isAsync)
            .deliver(EventMsg(devId, event, eventParam,
                isAsync, SktImplCallback(callback, devId, event, eventParam), this))
    }
}
