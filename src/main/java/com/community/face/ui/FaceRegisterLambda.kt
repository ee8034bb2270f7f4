/*
 * Uploads the image at uri and registers it as the face of the view model's registree, reporting
 * the outcome through updateState. It first looks up the capability host and an image upload
 * provider, then runs the upload, then calls registerFace with the key wrapped in OssUploadImage.
 * A missing key, or a failed or false registration, becomes ErrorResult.
 */
package com.community.face.ui

import android.net.Uri
import com.community.face.api.model.FaceRegistrationResult.ErrorResult
import com.community.face.api.model.FaceRegistrationResult.SuccessResult
import com.community.face.skt.bean.OssUploadImage
import com.tuya.component.base.skt.CallbackResult
import unnamed.asSuspendThreeArg
import unnamed.ImageUploadCapability
import unnamed.UploadOptions

/**
 * Missing capabilities throw; a failed upload or registration is reported through updateState
 * instead.
 */
internal class FaceRegisterLambda(private val viewModel: FaceRegistrationViewModel, private val uri: Uri) {

    suspend fun invoke() {
        val capabilities =
            viewModel.getCapabilityHostViewModel() ?: throw IllegalArgumentException("Capability ${ImageUploadCapability::class.java.simpleName} is not available yet, make sure: (1)CapabilityManager is installed properly and (2)use capabilities after onCapabilitiesAvailable() is called")
        // The first provider that is an ImageUploadCapability is used; a null provider list also
        // ends in this exception.
        val uploader = capabilities.getProviders()?.find { it is ImageUploadCapability } as? ImageUploadCapability
            ?: throw IllegalArgumentException("Can't find capability <${ImageUploadCapability::class.java}>, have you declared it?")
        val result = uploader.upload(uri, UploadOptions("estate_faceImg"))
        // A failed upload gives a null key, which stops the flow below before registration is
        // attempted.
        val key = result.getOrNull()
        val ossImage = if (key != null) OssUploadImage(key) else null
        if (ossImage == null) {
            viewModel.updateState(ErrorResult(""))
            return
        }
        // The use case reports through a callback; wrap it as a suspend call
        val register = (viewModel.useCase!!::registerFace).asSuspendThreeArg()
        val result1: CallbackResult<out Boolean> = register(viewModel.registree, ossImage)
        // Only a successful result carrying true counts; a null or false value is reported as an
        // error as well.
        if (result1.isSuccess() && result1.value() != null && result1.value()!!) {
            viewModel.updateState(SuccessResult())
        } else {
            viewModel.updateState(ErrorResult(result1.failure()?.message ?: "")) //失败的回调
        }
    }

}
