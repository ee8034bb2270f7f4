/*
 * Finds the first DialogCapability among the host view model's providers, else null.
 */
@file:JvmName("DialogCapabilityFinder")

package mvvm.capability.dialog

import mvvm.capability.CapabilityAware

fun CapabilityAware.findDialogCapability(): DialogCapability? =
    getCapabilityHostViewModel()?.providers?.firstOrNull { it is DialogCapability } as DialogCapability?
