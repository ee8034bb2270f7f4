package com.community.face.custom.impl.api

import com.community.face.custom.impl.bean.FaceAuthCheckBean
import com.community.face.custom.impl.bean.FaceAuthDetailBean
import com.tuya.business.api.ApiMethod
import com.tuya.business.api.NamedParam
import com.tuya.business.api.ApiResult

/**
 * Every call is a suspend function and must run inside a coroutine. uploadFacePhoto sends its
 * communityId under the same blockId key that getFaceAuthDetail and clearFacePhoto use.
 */
interface FaceRegistrationApis {

    /**
     * 人脸照片信息获取
     */
    @ApiMethod(name = "tuya.industry.community.app.admin.photo.detail")
    suspend fun getFaceAuthDetail(@NamedParam("blockId") blockId: String?): ApiResult<FaceAuthDetailBean>

    /**
     * 上传人脸照片
     */
    @ApiMethod(name = "tuya.industry.community.app.admin.upload.photo")
    suspend fun uploadFacePhoto(
        @NamedParam("blockId") communityId: String?,
        @NamedParam("tempFaceFileId") tempFaceFileId: String?
    ): ApiResult<FaceAuthCheckBean>

    /**
     * 清除人脸照片
     */
    @ApiMethod(name = "tuya.industry.community.app.admin.clear.photo")
    suspend fun clearFacePhoto(@NamedParam("blockId") blockId: String?): ApiResult<Boolean>

}
