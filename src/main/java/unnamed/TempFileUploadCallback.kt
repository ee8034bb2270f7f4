/*
 * Bridges the uploader's callback to a suspended coroutine. Every outcome deletes the temp file
 * and resumes the continuation once, either with the bizUrl or with a failure.
 */
package unnamed

import com.tuya.smart.file.uploader.bean.FileUploadResult
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TempFileUploadCallback(
    private val file: File,
    private val continuation: Continuation<Result<String>>
) : ITuyaResultCallback<FileUploadResult> {
    override fun onError(errorCode: String?, errorMessage: String?) {
        file.delete()
        continuation.resume(Result.failure(RuntimeException()))
    }

    override fun onSuccess(result: FileUploadResult?) {
        // A null result ends as a failure.
        this.onUploadResult(result)
    }

    /**
     * Resuming an already resumed continuation throws IllegalStateException, so this must run at
     * most once per upload.
     */
    fun onUploadResult(result: FileUploadResult?) {
        file.delete()
        val bizUrl = result?.bizUrl
        if (bizUrl != null) {
            continuation.resume(Result.success(bizUrl))
        } else {
            continuation.resume(Result.failure(RuntimeException()))
        }
    }
}
