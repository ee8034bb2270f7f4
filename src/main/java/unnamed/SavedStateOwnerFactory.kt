package unnamed

import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import com.tuya.smart.api.MicroContext

/**
 * The view-model factory of an owner with saved state: the library's SavedStateViewModelFactory
 * over the application and the owner.
 */
class SavedStateOwnerFactory(owner: SavedStateRegistryOwner) :
    ViewModelProvider.Factory by SavedStateViewModelFactory(MicroContext.getApplication(), owner)
