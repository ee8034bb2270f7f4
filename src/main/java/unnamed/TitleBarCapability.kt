package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mvvm.capability.CapabilityConfiguration
import mvvm.capability.CapabilityHost
import mvvm.capability.CapabilityProvider

/**
 * Takes a picture with the camera into a given uri.
 */
class TitleBarCapability : CapabilityProvider<CapabilityConfiguration>() {

    private var cameraLauncher: ActivityResultLauncher<Uri>? = null
    private var pendingContinuation: Continuation<Boolean>? = null

    override fun notifyHostAttached(host: CapabilityHost) {
        super.notifyHostAttached(host)
        cameraLauncher = host.activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            pendingContinuation?.resume(saved == true)
            pendingContinuation = null
        }
    }

    /** Suspends until the camera returns; true when the picture was saved into [uri]. */
    suspend fun showImage(uri: Uri): Boolean = suspendCoroutine { continuation ->
        pendingContinuation = continuation
        cameraLauncher?.launch(uri)
    }
}
