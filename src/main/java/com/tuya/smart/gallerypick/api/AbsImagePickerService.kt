/*
 * An abstract service with two operations: initialize with a context, and open a picker configured
 * by an options map that reports through ImagePickerCallback.
 */
package com.tuya.smart.gallerypick.api

import android.content.Context

import com.tuya.smart.api.service.ApiServiceBase
import com.tuya.smart.gallerypick.callback.ImagePickerCallback

import java.util.HashMap

abstract class AbsImagePickerService : ApiServiceBase() {

    abstract fun openPicker(context: Context, options: HashMap<String, Any>, imagePickerCallback: ImagePickerCallback)

    abstract fun initialize(context: Context)

}
