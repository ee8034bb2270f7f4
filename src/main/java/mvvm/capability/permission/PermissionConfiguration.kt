/*
 * Wraps a PermissionRequester as capability configuration; merging with another
 * PermissionConfiguration takes the incoming requester, and any other configuration type leaves
 * this unchanged.
 */
package mvvm.capability.permission

import mvvm.capability.CapabilityConfiguration

class PermissionConfiguration(val requester: PermissionRequester) : CapabilityConfiguration {
    override fun merge(conf: CapabilityConfiguration): CapabilityConfiguration {
        return if (conf !is PermissionConfiguration) this else {
            PermissionConfiguration(conf.requester)
        }

    }
}
