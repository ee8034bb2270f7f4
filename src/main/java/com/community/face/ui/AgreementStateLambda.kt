/*
 * Holds one registration result and, when invoked, marks a given mutable load state as successful
 * with it.
 */
package com.community.face.ui

import com.community.face.api.model.FaceRegistrationResult
import mvvm.core.loadstate.MutableLoadState

internal class AgreementStateLambda(private val value: FaceRegistrationResult) {

    operator fun invoke(it: MutableLoadState<FaceRegistrationResult>): MutableLoadState<FaceRegistrationResult>? {
        return it.success(value)
    }

}
