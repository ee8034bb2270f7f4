package com.community.face.ui

import android.content.Context
import com.community.face.api.model.FaceRegistrationResult
import unnamed.asSuspendTwoArg
import unnamed.showToast

// Submits the current registree; on success moves to the success state, otherwise shows the failure message.
private suspend fun FaceRegistrationViewModel.runSuspend(context: Context) {
    val res = asSuspendTwoArg(getUseCase()!!::addRegistree)(getRegistree())
    // A null d() fails like false.
    if (res.isSuccess() && res.value() == true) {
        onRegistreeState(FaceRegistrationResult.Success())
    } else {
        // No toast if a() or its message is null or blank.
        res.failure()?.message?.let { error ->
            if (error.isNotBlank()) {
                context.showToast(error)
            }
        }
    }
}
