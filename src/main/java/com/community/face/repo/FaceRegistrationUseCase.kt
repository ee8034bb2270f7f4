/*
 * Forwards each face registration step of the screen to one FaceRegistrationSkt: querying the
 * state, loading and saving the agreement answer, registering an uploaded photo and clearing the
 * face info. Each method returns straight away, and its result arrives later through the given
 * callback.
 */
package com.community.face.repo

import com.community.face.api.model.FaceRegistrationResult
import com.community.face.api.model.FaceRegistree
import com.community.face.api.model.UploadedImage
import com.community.face.skt.FaceRegistrationSkt
import com.tuya.component.base.skt.Callback

/**
 * The face registration steps of the screen, on the face registration service.
 */
class FaceRegistrationUseCase(private val skt: FaceRegistrationSkt) {

    fun queryFaceRegistrationState(registree: FaceRegistree, callback: Callback<FaceRegistrationResult>) =
        skt.queryFaceAuth(registree, callback)

    fun loadAgreementAcceptance(callback: Callback<Boolean>) = skt.isFaceAgreed(callback)

    fun saveAgreementAcceptance(isAccepted: Boolean, callback: Callback<Boolean>) =
        skt.agreeFaceTerms(isAccepted, callback)

    /**
     * Takes a photo that is already uploaded (an UploadedImage) and asks the service to verify it
     * for the registree.
     */
    fun registerFace(registree: FaceRegistree, image: UploadedImage, callback: Callback<Boolean>) =
        skt.verifyFaceImage(registree, image, callback)

    fun clearFaceInfo(registree: FaceRegistree, callback: Callback<Boolean>) =
        skt.clearRegistree(registree, callback)
}
