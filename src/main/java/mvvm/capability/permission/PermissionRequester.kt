package mvvm.capability.permission

import mvvm.capability.CapabilityHost
import mvvm.capability.permission.PermissionCapability.PermissionResultReceiver
import mvvm.capability.util.Cancelable

interface PermissionRequester {
    /**
     * The result arrives through receiver; the caller keeps the returned Cancelable.
     */
    fun request(
        host: CapabilityHost,
        spec: PermissionSpec,
        receiver: PermissionResultReceiver
    ): Cancelable
}
