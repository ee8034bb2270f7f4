/*
 * Wraps a disposable handle so invoking this cancel handler disposes it.
 */
package kotlinx.coroutines

private class DisposeOnCancel(
    private val handle: DisposableHandle
) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        // Runs the same for any cause, null included.
        handle.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}
