/*
 * Watches the device light sensor and tells a listener whether the light should be offered while
 * scanning. start stores the camera manager and listener, then registers for readings only if a
 * light sensor exists. stop unregisters and clears both the camera manager and the sensor.
 * Readings reach the listener only while a camera manager is held.
 */
package com.tuya.smart.multimedia.qrcode.android

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.tuya.smart.multimedia.qrcode.android.camera.CameraManager

class AmbientLightManager(private val context: Context) : SensorEventListener {

    private var cameraManager: CameraManager? = null
    private var lightSensor: Sensor? = null
    private var sensorChangedListener: SensorChangedListener? = null

    companion object {
    }

    interface SensorChangedListener {
        fun onLightChanged(isShowLight: Boolean)
    }

    fun start(cameraManager: CameraManager, sensorChangedListener: SensorChangedListener) {
        this.cameraManager = cameraManager
        this.sensorChangedListener = sensorChangedListener
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
        // Devices without a light sensor get no readings, so the listener is never called.
        if (null != lightSensor) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun stop(){
        // If no sensor was registered, stop does nothing. The listener reference is kept in every
        // case.
        if(null != lightSensor){
            (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
            this.cameraManager = null
            this.lightSensor = null
        }
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        val ambientLightLux: Float = sensorEvent.values[0]
        // Dark surroundings (<= 45 lux) ask for the light, bright ones (>= 450 lux) hide it
        cameraManager?.run {
            // Readings between 45 and 450 lux send nothing, so the last state holds. For example,
            // 100 lux after 30 lux keeps the light shown.
            if(ambientLightLux <= 45.0F){
                sensorChangedListener?.onLightChanged(true)
            }else if(ambientLightLux >=450.0f){
                sensorChangedListener?.onLightChanged(false)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

}
