package kotlinx.coroutines

public abstract class EventLoop : a0() {
    private var useCount: Long = 0

    // set once the loop is used by a non-unconfined user; such loops are shut down when the count drops to zero
    private var shared: Boolean = false

    private var taskQueue: kotlinx.coroutines.internal.a<p0<*>>? = null

    // Unconfined uses are counted in the upper 32 bits of the use count
    private fun useCountDelta(unconfined: Boolean): Long =
        if (unconfined) 1L shl 32 else 1L

    public fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // Any remaining use of either kind keeps the loop alive.
        if (useCount > 0) return
        if (i0.a() && useCount != 0L) throw AssertionError()
        if (shared) {
            shutdown()
        }
    }

    public fun enqueueTask(task: p0<*>) {
        var queue = taskQueue
        if (queue == null) {
            // Created on first enqueue, so unused loops allocate no queue.
            queue = kotlinx.coroutines.internal.a<p0<*>>()
            taskQueue = queue
        }
        queue.a(task)
    }

    // 0 when queued tasks are pending, Long.MAX_VALUE otherwise
    protected open fun nextTime(): Long {
        val queue = taskQueue ?: return Long.MAX_VALUE
        return if (!queue.c()) 0L else Long.MAX_VALUE
    }

    public fun incrementUseCount(unconfined: Boolean = false) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shared = true
    }

    public fun isActive(): Boolean {
        // True only while an unconfined use is counted: one unconfined use makes the count 1 shl
        // 32 = 4294967296, while plain uses alone stay below it.
        return useCount >= useCountDelta(true)
    }

    public fun isTaskQueueEmpty(): Boolean {
        return taskQueue?.c() ?: true
    }

    protected open fun shutdown() {}

    public fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        // Runs at most one task per call; false means none ran.
        val task = queue.d() ?: return false
        task.run()
        return true
    }
}
