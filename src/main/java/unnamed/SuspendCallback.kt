/*
 * Bridges a Callback to a coroutine: both outcomes resume the continuation successfully, wrapping
 * a failure in CallbackResult instead of throwing it.
 */
package unnamed

import com.tuya.component.base.skt.Callback
import com.tuya.component.base.skt.Failure
import com.tuya.component.base.skt.CallbackResult
import kotlin.coroutines.Continuation

/**
 * 将 Callback 的结果转发给协程 continuation 的回调。
 */
class SuspendCallback<R>(
    continuation: Continuation<CallbackResult<R>>
) : Callback<R> {
    private val continuation = continuation

    /**
     * A Continuation may be resumed only once, so the callback must deliver one result in total.
     */
    override fun onFailure(failure: Failure) {
        continuation.resumeWith(Result.success(CallbackResult.failure(failure)))
    }

    override fun onSuccess(value: R) {
        continuation.resumeWith(Result.success(CallbackResult.success(value)))
    }
}
