/*
 * Wraps an activity-result image picker as suspend calls on a capability provider. Attaching to a
 * host registers the launcher, launchPicker parks the calling coroutine's continuation and
 * launches, and the result callback resumes it with the chosen Uri or null. pickWithPermission
 * first looks up the host's PermissionCapability and requests storage read permission, returning
 * null if it is denied before any picker opens.
 */
package unnamed

import android.Manifest
import android.net.Uri
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mvvm.capability.CapabilityConfiguration
import mvvm.capability.CapabilityHost
import mvvm.capability.CapabilityProvider
import mvvm.capability.permission.PermissionCapability
import mvvm.capability.permission.PermissionSpec

class ImagePickerCapability : CapabilityProvider<CapabilityConfiguration>() {

    private var pickerLauncher: androidx.activity.result.ActivityResultLauncher<Unit>? = null
    private var pendingContinuation: Continuation<Uri?>? = null

    override fun notifyHostAttached(host: CapabilityHost) {
        super.notifyHostAttached(host)
        // Registration happens on attach, so launchPicker only works after a host is attached;
        // before that the launcher is null.
        pickerLauncher = host.getActivity().registerForActivityResult(PickImageContract()) { uri ->
            deliverResult(uri)
        }
    }

    private fun deliverResult(uri: Uri?) {
        pendingContinuation?.resume(uri)
    }

    /**
     * Suspends until deliverResult resumes the stored continuation; with a null launcher nothing
     * launches and the call never resumes.
     */
    suspend fun launchPicker(): Uri? = suspendCoroutine { continuation ->
        pendingContinuation = continuation
        pickerLauncher?.launch(Unit)
    }

    suspend fun pickWithPermission(): Uri? {
        val host = this.getHostOrNull()
            ?: throw IllegalArgumentException("Required value was null.")
        val platform = host.owner

        // resolve permission capability
        val capabilityViewModel = platform.getCapabilityHostViewModel()
            ?: throw IllegalArgumentException("Capability ${PermissionCapability::class.java.simpleName} is not available yet, make sure: (1)CapabilityManager is installed properly and (2)use capabilities after onCapabilitiesAvailable() is called")

        // Takes the first provider that is a PermissionCapability; a null provider list or no
        // match throws.
        val permissionCapability = capabilityViewModel.getProviders()?.firstNotNullOfOrNull {
            if (it is PermissionCapability) it else null
        } ?: throw IllegalArgumentException("Can't find capability <${PermissionCapability::class.java}>, have you declared it?")

        val permissionSpec = PermissionSpec(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        )
        val granted = permissionCapability.requestPermissions(permissionSpec)
        if (granted.not()) return null

        return launchPicker()
    }

}
