package unnamed

import com.tuya.component.base.skt.Callback
import com.tuya.component.base.skt.CallbackResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * 扩展函数：将旧版 Callback 转换为 suspend
 */
fun <R> ((com.tuya.component.base.skt.Callback<R>) -> Unit).asSuspend(): suspend () -> CallbackResult<out R> {
    // Keeps the receiver so the returned lambda can call it each time it is invoked. Nothing runs
    // until that suspend function is called.
    val old = this
    return suspend {
        // The coroutine stays suspended until the continuation wrapped in SuspendCallback is
        // resumed. suspendCoroutine throws IllegalStateException if it is resumed twice.
        suspendCoroutine { cont: Continuation<CallbackResult<out R>> ->
            old(SuspendCallback(cont))
        }
    }
}

/**
 * 扩展函数：将两参数旧回调转换为 suspend
 */
fun <P1, R> ((P1, com.tuya.component.base.skt.Callback<R>) -> Unit).asSuspendTwoArg(): suspend (P1) -> CallbackResult<out R> {
    val old = this
    // The argument is passed through unchanged, ahead of the wrapping callback.
    return { arg: P1 ->
        suspendCoroutine { cont: Continuation<CallbackResult<out R>> ->
            old(arg, SuspendCallback(cont))
        }
    }
}

/**
 * 扩展函数：将三参数旧回调转换为 suspend
 */
fun <P1, P2, R> ((P1, P2, com.tuya.component.base.skt.Callback<R>) -> Unit).asSuspendThreeArg(): suspend (P1, P2) -> CallbackResult<out R> {
    val old = this
    // Both arguments keep their order, and the callback goes last to match the receiver's
    // parameters.
    return { a1: P1, a2: P2 ->
        suspendCoroutine { cont: Continuation<CallbackResult<out R>> ->
            old(a1, a2, SuspendCallback(cont))
        }
    }
}
