/*
 * Collects a picker result as a string-keyed map and hands that same map to an
 * ImagePickerCallback. cancel and sendError clear earlier entries first, so the callback then sees
 * only the didCancel flag or the error message.
 */
package com.tuya.smart.image.pick

import com.tuya.smart.gallerypick.callback.ImagePickerCallback

class ImagePickerResult {

    private var results: HashMap<String, Any> = HashMap()

    fun clear(){
        results.clear()
    }

    fun cancel(callback: ImagePickerCallback){
        clear()
        results["didCancel"] = true
        deliver(callback)
    }

    fun sendError(callback: ImagePickerCallback, errorMessage: String){
        clear()
        results["error"] = errorMessage
        deliver(callback)
    }

    /**
     * Passes the map itself, so later put or clear calls change what a callback sees if it keeps
     * the reference.
     */
    fun deliver(callback: ImagePickerCallback){
        callback.onResult(results)
    }


    /**
     * Each put overwrites any earlier value stored under the same key.
     */
    fun putBoolean(key: String, value: Boolean){
        results[key] = value
    }

    fun putDouble(key: String, value: Double){
        results[key] = value
    }

    fun putInt(key: String, value: Int){
        results[key] = value
    }

    fun putString(key: String, value: String){
        results[key] = value
    }

}
