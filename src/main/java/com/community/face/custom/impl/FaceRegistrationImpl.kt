/*
 * Runs face-registration requests for an admin registree against a remote API, using the current
 * property project's id, and keeps a per-user consent flag in local storage. The three network
 * methods each launch a coroutine, call one endpoint and report through the callback, with
 * failures built from a BusinessApiException's code and message. Any registree that is not an
 * AdminRegistree fails with a fixed message and no request is made. agreeFaceTerms writes and
 * isFaceAgreed reads the same "face_agree" entry in a bucket opened by the signed-in user's uid,
 * so both only match while that uid is the same.
 */
package com.community.face.custom.impl

import com.community.face.api.model.FaceRegistrationResult
import com.community.face.api.model.FaceRegistree
import com.community.face.api.model.UploadedImage
import com.community.face.custom.impl.api.FaceRegistrationApis
import com.community.face.custom.impl.data.AdminRegistree
import com.community.face.skt.FaceRegistrationSkt
import com.community.face.skt.bean.OssUploadImage
import com.tuya.business.api.ApiAdapterFactory
import com.tuya.component.base.lazyNullable
import com.tuya.component.base.skt.Callback
import com.tuya.component.base.skt.Failure
import com.tuya.component.base.store.BucketFactory
import com.tuya.component.base.store.edit
import com.tuya.component.base.store.getFactory
import com.tuya.component.base.store.openBucket
import com.tuya.sdk.core.PluginManager
import com.tuya.sdk.user.api.ITuyaUserAggregationPlugin
import com.tuya.property.project.api.AbsPropertyProjectService
import com.tuya.smart.api.service.ServiceFinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.BusinessApiException

/**
 * Delegating to MainScope makes every launch below run on the main dispatcher, so the callbacks
 * are called on the main thread.
 */
class FaceRegistrationImpl : CoroutineScope by MainScope(),
    FaceRegistrationSkt {

    private val apis: FaceRegistrationApis = ApiAdapterFactory.create(FaceRegistrationApis::class.java)
    private val store: BucketFactory = getFactory()

    /**
     * Resolved on first access and may stay null, in which case the bucket methods below pass a
     * null uid to openBucket.
     */
    private val userPlugin: ITuyaUserAggregationPlugin? by lazyNullable {
        PluginManager.service(ITuyaUserAggregationPlugin::class.java)
    }

    /**
     * Looked up once and cached by lazy, so later project changes are not seen by this instance;
     * it is null when the service is not found.
     */
    private val projectId: String? by lazy {
        (ServiceFinder.getInstance()
            .findService<AbsPropertyProjectService>(AbsPropertyProjectService::class.java.name) as AbsPropertyProjectService?)
            ?.projectId
    }

    override fun queryFaceAuth(registree: FaceRegistree, callback: Callback<FaceRegistrationResult>) {
        launch {
            when (registree) {
                is AdminRegistree -> {
                    val data = apis.getFaceAuthDetail(
                        blockId = projectId,
                    )
                    if (data.isSuccess) {
                        val value = data.orNull
                        // A null body or a null or empty faceImg both give NoFaceImage; any
                        // non-empty faceImg gives SuccessResult.
                        if (value?.faceImg.isNullOrEmpty()) {
                            callback.onSuccess(FaceRegistrationResult.NoFaceImage())
                        } else {
                            callback.onSuccess(FaceRegistrationResult.SuccessResult())
                        }
                    } else {
                        // Failures that are not BusinessApiException produce a Failure with a null code
                        // and a null message.
                        val e = data.exception as? BusinessApiException
                        callback.onFailure(
                            Failure(
                                code = e?.errorCode,
                                message = e?.errorMessage,
                            ),
                        )
                    }
                }
                else -> {
                    callback.onFailure(Failure(code = null, message = "FaceRegistree must be AdminRegistree"))
                }
            }
        }
    }

    override fun agreeFaceTerms(agree: Boolean, callback: Callback<Boolean>) {
        // The bucket is chosen by uid, so each user's consent is stored separately from other
        // users on the device.
        val bucket = store.openBucket(userPlugin?.userCoreManager?.user?.uid)
        bucket.edit {
            // The entry is committed inside the edit block before the callback below runs, so a
            // later isFaceAgreed call reads the new value.
            newBooleanEntry("face_agree", agree).commit()
        }
        // Reports true whatever value of agree was stored, because the result only signals that
        // the write was done.
        callback.onSuccess(true)
    }

    override fun verifyFaceImage(
        registree: FaceRegistree,
        image: UploadedImage,
        callback: Callback<Boolean>,
    ) {
        // Throws IllegalStateException to the caller before any coroutine starts, so the callback
        // is not called; it also smart-casts image so that its url can be read below.
        check(image is OssUploadImage)
        launch {
            when (registree) {
                is AdminRegistree -> {
                    // The uploaded image's url is sent as the temporary face file id, together
                    // with the cached project id.
                    val data = apis.uploadFacePhoto(communityId = projectId, tempFaceFileId = image.url)
                    // Treated as a failure when the request failed or the server returned pass 0.
                    // A null pass counts as success. When the request itself succeeded there is no
                    // BusinessApiException, so the message falls back to failReason.
                    if (!data.isSuccess || data.orNull?.pass == 0) {
                        val e = data.exception as? BusinessApiException
                        callback.onFailure(
                            Failure(
                                code = e?.errorCode,
                                message = e?.errorMessage ?: data.orNull?.failReason,
                            ),
                        )
                    } else {
                        callback.onSuccess(true)
                    }
                }
                else -> {
                    callback.onFailure(Failure(code = null, message = "FaceRegistree must be AdminRegistree"))
                }
            }
        }
    }

    override fun clearRegistree(registree: FaceRegistree, callback: Callback<Boolean>) {
        launch {
            when (registree) {
                is AdminRegistree -> {
                    // Success depends only on the request succeeding, because the response body is
                    // not read.
                    val data = apis.clearFacePhoto(blockId = projectId)
                    if (data.isSuccess) {
                        callback.onSuccess(true)
                    } else {
                        val e = data.exception as? BusinessApiException
                        callback.onFailure(
                            Failure(
                                code = e?.errorCode,
                                message = e?.errorMessage,
                            ),
                        )
                    }
                }
                else -> {
                    callback.onFailure(Failure(code = null, message = "FaceRegistree must be AdminRegistree"))
                }
            }
        }
    }

    override fun isFaceAgreed(callback: Callback<Boolean>) {
        val bucket = store.openBucket(userPlugin?.userCoreManager?.user?.uid)
        // Returns false when nothing has been stored yet, for example for a user who has never
        // called agreeFaceTerms.
        callback.onSuccess(bucket.getBoolean("face_agree", false))
    }

    companion object
}
