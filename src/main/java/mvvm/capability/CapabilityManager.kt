package mvvm.capability

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider

/**
 * Registers the platform side of each capability and installs the capabilities of a page.
 */
object CapabilityManager {

    fun register(capability: Class<out CapabilityProvider<*>>, configuration: CapabilityConfiguration) {
        CapabilityRegistry.register(capability, configuration)
    }

    /**
     * Makes (once per page, they outlive a re-creation) the providers that the page's
     * [CapabilityProviders] lists, attaches them to the page until it is destroyed, and binds them to
     * [aware]. Call it from onCreate: providers register their activity-result launchers on attach.
     */
    fun install(activity: FragmentActivity, aware: CapabilityAware) {
        val capabilityViewModel = ViewModelProvider(activity).get(CapabilityViewModel::class.java)
        if (capabilityViewModel.providers == null) {
            val declared = activity.javaClass.getAnnotation(CapabilityProviders::class.java)?.providers.orEmpty()
            capabilityViewModel.setCapabilities(declared.map { it.java.getDeclaredConstructor().newInstance() })
        }
        val providers = capabilityViewModel.providers
        providers.forEach { it.attachHost(activity) }
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                providers.forEach { it.detachHost() }
            }
        })
        aware.bindCapabilityHost(capabilityViewModel)
    }
}
