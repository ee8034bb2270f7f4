/*
 * Both calls are dropped while no host is attached; otherwise the host's activity and the route go
 * to the handler obtained from requireConfiguration.
 */
package mvvm.capability.navigation

import mvvm.capability.CapabilityProvider

/** Navigation from a view model, through the registered [NavigationConfiguration.NavigationHandler]. */
class NavigationProvider : CapabilityProvider<NavigationConfiguration>() {

    fun navigate(routeData: RouteData) {
        getHostOrNull()?.let { requireConfiguration().handler.navigate(it.activity, routeData) }
    }

    fun navigateBack() {
        getHostOrNull()?.let { requireConfiguration().handler.navigateBack(it.activity) }
    }
}
