/*
 * Builds a mutable load-state holder from an initial state, optionally running a setup block on it
 * before returning it.
 */
package mvvm.core.loadstate

fun <T : Any?> create(initialState: LoadState, function: (MutableLoadState<T>.() -> Unit)? = null): MutableLoadState<T> = MutableLoadState<T>(initialState).also { s ->
    function?.let { f -> s.f() }
}
