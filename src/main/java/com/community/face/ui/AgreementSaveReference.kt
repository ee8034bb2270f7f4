/*
 * Forwards an agreement accept or decline choice to the face registration use case, which replies
 * through the callback.
 */
package com.community.face.ui

import com.community.face.repo.FaceRegistrationUseCase
import com.tuya.component.base.skt.Callback

internal class AgreementSaveReference(private val receiver: FaceRegistrationUseCase) {

    fun saveAgreement(isAccepted: Boolean, callback: Callback<Boolean>): Unit =
        receiver.saveAgreementAcceptance(isAccepted, callback)

}
