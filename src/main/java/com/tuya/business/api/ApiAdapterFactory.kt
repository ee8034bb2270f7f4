/*
 * Builds the handler used for each method of a service proxy: methods that isSuspendFunction
 * reports as suspend get a SuspendCall, and all others get an AsyncCall. Both read an ApiSpec from
 * the method once, when they are constructed. Each invocation then builds a new BusinessApiAsync
 * from that spec, the call arguments and the shared CONVERTER. SuspendCall passes it with the
 * trailing continuation to AsyncAwaiter, while AsyncCall returns it to the caller.
 */
package com.tuya.business.api

import com.tuya.retrofitx.core.MethodService
import com.tuya.retrofitx.core.async.Async
import unnamed.isSuspendFunction
import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal object ApiAdapterFactory : com.tuya.retrofitx.core.ServiceProxyFactory() {
    /**
     * One converter instance is shared by every handler this factory creates.
     */
    private val CONVERTER = BusinessResponseConverter()

    override fun createMethodService(method: Method): MethodService<*> {
        return if (method.isSuspendFunction()) {
            SuspendCall<Any>(method)
        } else {
            AsyncCall<Any>(method)
        }
    }

    private class SuspendCall<T>(method: Method) : com.tuya.retrofitx.core.async.SuspendMethodService<T>() {
        private val apiSpec = ApiSpec.from(method)

        override fun invoke(args: Array<Any?>): T {
            val businessApiAsync = BusinessApiAsync<T>(apiSpec, args, CONVERTER)
            // the continuation of the suspended call is passed as the last argument
            val continuation = requireNotNull(com.tuya.retrofitx.core.utils.Casts.uncheckedCast<Continuation<T>?>(args.last()))
            return com.tuya.retrofitx.core.async.AsyncAwaiter.await(businessApiAsync, continuation) as T
        }
    }

    private class AsyncCall<T>(method: Method) : com.tuya.retrofitx.core.async.AsyncMethodService() {
        private val apiSpec = ApiSpec.from(method)

        override fun invoke(args: Array<Any?>): Any? {
            return createAsync(args)
        }

        fun createAsync(args: Array<Any?>): Async<T> {
            return BusinessApiAsync(apiSpec, args, CONVERTER)
        }
    }
}
