/*
 * Keeps one shared Symbol labelled RESUME_TOKEN in the singleton n, exposed as a static field, and
 * runs a fixed series of Tracer calls when n is first initialized.
 */
package kotlinx.coroutines

import kotlinx.coroutines.internal.Symbol
import unnamed.Tracer

object n {
    @JvmField public val a: Symbol = Symbol("RESUME_TOKEN")

    /**
     * Runs once, while n is initialized and after a has been assigned, because Kotlin runs
     * property initializers and init blocks in textual order. Every call passes either no argument
     * or the constant 0, so nothing here depends on input.
     */
    init {
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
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
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.trace()
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
        Tracer.trace()
        Tracer.traceValue(0)
        Tracer.traceValue(0)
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
        Tracer.traceValue(0)
        Tracer.trace()
    }
}
