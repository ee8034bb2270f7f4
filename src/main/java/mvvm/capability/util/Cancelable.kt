package mvvm.capability.util

/** A request that can be withdrawn. */
interface Cancelable {
    fun cancel()
}
