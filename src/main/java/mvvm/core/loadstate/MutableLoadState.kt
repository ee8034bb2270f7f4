/*
 * Wraps a load state with an optional result value and builds new holders instead of changing
 * itself: success and failure each copy this holder into a fresh instance, then mark the copy
 * complete or failed.
 */
package mvvm.core.loadstate

class MutableLoadState<T : Any?>(initialState: LoadState) : LoadStateHolder<T>(initialState) {

    /**
     * Stays null until success stores a result.
     */
    private var value: T? = null

    // Creates a copy carrying this holder's state, then applies the given changes to the copy
    private fun duplicate(function: MutableLoadState<T>.() -> Unit): MutableLoadState<T> {
        return MutableLoadState<T>(state).also {
            transferTo(it)
            it.function()
        }
    }

    override fun copyStateTo(target: LoadStateHolder<T>) {
        super.copyStateTo(target)
        (target as? MutableLoadState<T>)?.let {
            // Only mutable targets receive the value; other holder types get just the base state.
            it.value = value
        }
    }

    fun getValue(): T? = value

    fun success(result: T?): MutableLoadState<T> = duplicate {
        setComplete()
        value = result
    }

    fun failure(exception: Exception?): MutableLoadState<T> = duplicate { setFailure(exception) }

}
