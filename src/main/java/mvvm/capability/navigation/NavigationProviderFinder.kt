/*
 * Finds the capability host's view model and returns its first provider that is a
 * NavigationProvider; a missing host, missing providers or no match gives null.
 */
@file:JvmName("NavigationProviderFinder")

package mvvm.capability.navigation

import mvvm.capability.CapabilityAware

fun CapabilityAware.findNavigationProvider(): NavigationProvider? {
    val hostViewModel = getCapabilityHostViewModel() ?: return null
    return hostViewModel.providers?.firstOrNull { it is NavigationProvider }?.let {
        if (it is NavigationProvider) {
            it
        } else null
    }
}
