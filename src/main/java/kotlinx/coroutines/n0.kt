/*
 * Suspends the calling coroutine for a number of milliseconds. a asks b where to schedule the
 * wake-up, and b prefers the context's interceptor when it implements Delay and otherwise falls
 * back to DefaultDelay. The JvmName places these top-level functions in a class called n0.
 */
@file:JvmName("n0")

package kotlinx.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.Tracer

suspend fun a(timeMillis: Long) {
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.trace()
    Tracer.trace()
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    Tracer.traceValue(0)
    Tracer.trace()
    Tracer.traceValue(0)
    // Zero or negative durations return at once without suspending, so a(0) and a(-5) never create
    // a continuation.
    if (timeMillis <= 0L) return
    return suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
        val cont = CancellableContinuationImpl(uCont.intercepted(), 1)
        // This setup happens before any scheduling, so the continuation is fully prepared before
        // the Delay can resume it.
        cont.initCancellability()
        // Long.MAX_VALUE means "wait forever", so nothing is scheduled
        if (timeMillis < Long.MAX_VALUE) {
            b(cont.context).scheduleResumeAfterDelay(timeMillis, cont)
        }
        // suspendCoroutineUninterceptedOrReturn hands this value back, either an immediate result
        // or the marker that tells the caller to suspend.
        cont.getResult()
    }
}

fun b(context: CoroutineContext): Delay {
    Tracer.trace()
    // For example, a context with no interceptor yields null here, which fails the Delay check, so
    // DefaultDelay is returned.
    val element = context.get(ContinuationInterceptor.Key)
    val delay: Delay? = if (element is Delay) element else null
    return if (delay == null) DefaultDelay else delay
}
