package com.tuya.smart.apm.lifecycle

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.functions.Function0
import unnamed.Tracer

/**
 * Creates the list behind LifecycleDispatcher's lazy callbackList. It implements Function0 so the
 * single shared instance can be passed straight to lazy. The private constructor means instance is
 * the only object of this class.
 */
internal class CallbackListFactory private constructor() :
    Function0<CopyOnWriteArrayList<Any?>>
{
    /**
     * Returns a new empty list on every call. Dispatchers share the factory but not a list,
     * because each dispatcher's lazy calls invoke once for itself. The list is created before the
     * Tracer calls, which never touch it.
     */
    override fun invoke(): CopyOnWriteArrayList<Any?> {
        val list = createCallbackList()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.mark()
        Tracer.markWith(0)
        Tracer.markWith(0)
        return list
    }

    /**
     * The element type is Any? so one factory can serve a dispatcher of any Callback type. The
     * dispatcher casts the result to its own element type.
     */
    fun createCallbackList() = CopyOnWriteArrayList<Any?>()

    companion object {
        // Init blocks and property initializers run in declaration order. This block therefore
        // runs once, when the companion is first initialized and before instance is assigned.
        init {
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.markWith(0)
            Tracer.markWith(0)
            Tracer.mark()
            Tracer.mark()
            Tracer.mark()
        }

        // Assigned after the init block. Any code reached from that block would still see instance
        // as null.
        val instance = CallbackListFactory()
    }
}
