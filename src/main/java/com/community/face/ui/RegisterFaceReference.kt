/*
 * Wraps a FaceRegistrationUseCase as a three-argument function, so registerFace can be passed
 * where a Function3 is expected.
 */
package com.community.face.ui

import com.community.face.api.model.FaceRegistree
import com.community.face.api.model.UploadedImage
import com.community.face.repo.FaceRegistrationUseCase
import com.tuya.component.base.skt.Callback

private class RegisterFaceReference(
    private val receiver: FaceRegistrationUseCase
) : Function3<FaceRegistree, UploadedImage, Callback<Boolean>, Unit> {
    override fun invoke(p1: FaceRegistree, p2: UploadedImage, p3: Callback<Boolean>) {
        // Passes all three arguments through in order, and the Boolean result comes back through
        // the callback.
        receiver.registerFace(p1, p2, p3)
    }
}
