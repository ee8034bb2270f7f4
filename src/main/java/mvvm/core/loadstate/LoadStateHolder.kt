package mvvm.core.loadstate

/** The work is under way. */
class Loading : LoadState()

/** The work has completed. */
class Complete : LoadState()

/** The work has failed, with its exception (if any). */
class Failure(val exception: Exception?) : LoadState()

/** Holds where a piece of work stands: [Loading], [Complete] or [Failure]. */
open class LoadStateHolder<T : Any?>(initialState: LoadState) {
    var state: LoadState = initialState
        private set

    /** Gives the target this holder's state (and what [copyStateTo] adds). */
    protected fun transferTo(target: LoadStateHolder<T>) {
        copyStateTo(target)
    }

    open fun copyStateTo(target: LoadStateHolder<T>) {
        target.state = state
    }

    fun setComplete() {
        state = Complete()
    }

    fun setFailure(exception: Exception?) {
        state = Failure(exception)
    }

    fun isSuccess(): Boolean = state is Complete
}
