/*
 * Declares the face registration service that the use case calls, and the activity gets an
 * implementation from PluginManager by this interface's class. Each method returns nothing and
 * reports its result through a Callback.
 */
package com.community.face.skt

import com.community.face.api.model.FaceRegistrationResult
import com.community.face.api.model.FaceRegistree
import com.community.face.api.model.UploadedImage
import com.tuya.component.base.skt.Callback

/**
 * The face registration service (the implementation is registered in assets/plugin_map.txt).
 */
interface FaceRegistrationSkt {
    fun queryFaceAuth(registree: FaceRegistree, callback: Callback<FaceRegistrationResult>)

    fun agreeFaceTerms(agree: Boolean, callback: Callback<Boolean>)

    fun verifyFaceImage(registree: FaceRegistree, image: UploadedImage, callback: Callback<Boolean>)

    fun clearRegistree(registree: FaceRegistree, callback: Callback<Boolean>)

    fun isFaceAgreed(callback: Callback<Boolean>)
}
