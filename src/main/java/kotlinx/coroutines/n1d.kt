/*
 * Performs a conditional list-add step tied to a job. prepare lets the insertion of node go ahead
 * only while job.Y() returns the very object expect, compared by identity.
 */
package kotlinx.coroutines

import kotlinx.coroutines.internal.CONDITION_FALSE
import kotlinx.coroutines.LockFreeLinkedListNode
import unnamed.Tracer

internal class `n1$d`(
    private val node: LockFreeLinkedListNode,
    private val job: JobSupport,
    private val expect: Any?
) : LockFreeLinkedListNode.CondAddOp(node) {

    override fun prepare(affected: LockFreeLinkedListNode): Any? {
        // The check's result is returned unchanged after the Tracer calls.
        val result = k(affected)
        Tracer.traceValue(0)
        Tracer.trace()
        return result
    }

    // Succeeds only while the job is still in the expected state
    fun k(node: LockFreeLinkedListNode): Any? {
        return if (job.Y() === expect) null else CONDITION_FALSE
    }
}
