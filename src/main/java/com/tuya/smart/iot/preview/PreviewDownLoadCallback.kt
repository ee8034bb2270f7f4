/*
 * Callback reporting download progress as current against total, and failures by type.
 */
package com.tuya.smart.iot.preview

interface PreviewDownLoadCallback {
    fun onProgress(currentTs:Int, totalTs:Int)
    fun onError(errorType:Int)
}
