/*
 * Builds a lazily created ViewModel from a store producer and an optional factory producer.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

fun <VM : ViewModel> viewModelLazy(
    owner: LifecycleOwner?,
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)?
): Lazy<VM> {
    // The fallback is itself a factory producer, so choosing between the two factory kinds waits
    // until ViewModelLazy first needs a factory.
    val factory = factoryProducer ?: DefaultFactoryProducer(owner)
    return ViewModelLazy(
        viewModelClass,
        storeProducer,
        factory
    );
}

// Picks a saved-state aware factory when the owner supports it, else a plain instance factory.
private class DefaultFactoryProducer(private val owner: LifecycleOwner?) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return createFactory();
    }

    private fun createFactory(): ViewModelProvider.Factory {
        // Smart casting works because owner is a private val. A null owner fails this check, so it
        // gets NewInstanceFactory.
        return if (owner is SavedStateRegistryOwner) {
            SavedStateOwnerFactory(owner)
        } else {
            ViewModelProvider.NewInstanceFactory()
        }
    }
}
