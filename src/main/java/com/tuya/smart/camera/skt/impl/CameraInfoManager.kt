/*
 * Keeps one CameraInfo per device id, created on first request, and returns either its async or
 * its sync post office. It also holds the task observers that callers add, remove and notify. Both
 * collections are concurrent types, so they can be reached from several threads.
 */
package com.tuya.smart.camera.skt.impl

import com.tuya.smart.camera.skt.api.TYCameraTaskObserver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object CameraInfoManager {

    private val observers: CopyOnWriteArrayList<TYCameraTaskObserver> by lazy {
        CopyOnWriteArrayList<TYCameraTaskObserver>()
    }
    private val map = ConcurrentHashMap<String, CameraInfo>()

    private fun getCameraInfo(devId: String): CameraInfo {
        // Under a race the lambda may build a spare CameraInfo, but only one is stored, and every
        // caller gets that one.
        return map.getOrPut(devId) { CameraInfo(devId) }
    }

    fun addTaskObserver(observer: TYCameraTaskObserver) {
        // Adding the same observer twice keeps a single entry, so it is notified once.
        observers.addIfAbsent(observer)
    }

    fun getOffice(devId: String, isAsync: Boolean): IPostOffice {
        val info = getCameraInfo(devId)
        return if (isAsync) {
            info.asyncOffice
        } else {
            info.syncOffice
        }
    }

    fun notifyObserver(callback: (TYCameraTaskObserver) -> Unit) {
        // Loops over a snapshot, so observers added or removed inside a callback do not change
        // this pass.
        for (observer in observers) {
            callback(observer)
        }
    }

    fun removeTaskObserver(observer: TYCameraTaskObserver) {
        observers.remove(observer)
    }
}
