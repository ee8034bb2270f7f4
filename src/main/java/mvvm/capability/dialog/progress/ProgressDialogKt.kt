package mvvm.capability.dialog.progress

import mvvm.capability.CapabilityAware
import mvvm.capability.dialog.findDialogCapability

/**
 * Uses the default spec: no message.
 */
suspend fun <R> CapabilityAware.withProgress(block: suspend () -> R) =
    withProgressSpec(ProgressDialogSpec(), block)

// Shows the progress dialog while the block runs and dismisses it once the block finishes, even if it fails.
suspend fun <R> CapabilityAware.withProgressSpec(
    progressArgs: ProgressDialogSpec,
    block: suspend () -> R
): R {
    // With no dialog capability, nothing is shown or dismissed, and the block still runs.
    findDialogCapability()?.show(progressArgs)
    return try {
        block()
    } finally {
        findDialogCapability()?.dismissDialog(progressArgs)
    }
}
