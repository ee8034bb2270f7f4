/*
 * Carries the handler that NavigationProvider navigates through. Merging a newer
 * NavigationConfiguration replaces the handler, and any other configuration type leaves this one
 * unchanged.
 */
package mvvm.capability.navigation

import android.app.Activity
import mvvm.capability.CapabilityConfiguration

class NavigationConfiguration(val handler: NavigationHandler) : CapabilityConfiguration {

    override fun merge(conf: CapabilityConfiguration): CapabilityConfiguration {
        return if (conf !is NavigationConfiguration) this else NavigationConfiguration(conf.handler)
    }

    interface NavigationHandler {
        fun navigate(activity: Activity, routeData: RouteData)

        fun navigateBack(activity: Activity)
    }
}
