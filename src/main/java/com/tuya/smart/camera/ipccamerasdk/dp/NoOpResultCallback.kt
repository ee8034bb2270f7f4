/*
 * A result callback that does nothing, for requests whose reply is ignored.
 */
package com.tuya.smart.camera.ipccamerasdk.dp

import com.tuya.smart.sdk.api.IResultCallback

/**
 * no impl Result callback
 */
class NoOpResultCallback: IResultCallback {
    override fun onError(code: String?, error: String?) {}

    override fun onSuccess() {}
}
