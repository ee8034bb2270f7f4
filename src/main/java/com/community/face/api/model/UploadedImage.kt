package com.community.face.api.model

/** A face photo that has been uploaded. */
interface UploadedImage
