package com.community.face.skt.bean

import com.community.face.api.model.UploadedImage

/** A face photo uploaded to the file store, by its key. */
class OssUploadImage(val url: String) : UploadedImage
