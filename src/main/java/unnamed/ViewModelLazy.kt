/*
 * Lazily gets a ViewModel of the given class from a store and factory that are produced on first
 * access. Every later read returns the same cached instance. Neither producer runs while an
 * instance is cached.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import kotlin.Lazy
import kotlin.jvm.java
import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var cachedViewModel: VM? = null

    override val value: VM
        get() {
            val viewModel = cachedViewModel
            return if (viewModel == null) {
                // The factory is produced before the store. ViewModelProvider returns any instance
                // the store already holds for this class instead of creating a new one.
                val factory = factoryProducer()
                val store = storeProducer()
                ViewModelProvider(store, factory).get(viewModelClass.java).also {
                    cachedViewModel = it
                }
            } else {
                viewModel
            }
        }

    override fun isInitialized() = cachedViewModel != null
}
