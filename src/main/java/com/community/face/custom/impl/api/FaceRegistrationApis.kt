package com.community.face.custom.impl.api

import com.community.face.custom.impl.bean.FaceAuthCheckBean
import com.community.face.custom.impl.bean.FaceAuthDetailBean
import com.tuya.business.api.a
import com.tuya.business.api.f
import com.tuya.business.api.g

/**
 * Both calls are suspend functions and must run inside a coroutine. uploadFacePhoto sends its
 * communityId under the same blockId key that getFaceAuthDetail uses.
 */
interface FaceRegistrationApis {

    /**
     * 人脸照片信息获取
     */
    @a(name = "tuya.industry.community.app.admin.photo.detail")
    suspend fun getFaceAuthDetail(@f("blockId") blockId: String?): g<FaceAuthDetailBean>

    /**
     * 上传人脸照片
     */
    @a(name = "tuya.industry.community.app.admin.upload.photo")
    suspend fun uploadFacePhoto(
        @f("blockId") communityId: String?,
        @f("tempFaceFileId") tempFaceFileId: String?
    ): g<FaceAuthCheckBean>

}
