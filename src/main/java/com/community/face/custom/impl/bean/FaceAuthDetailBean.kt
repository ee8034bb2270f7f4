package com.community.face.custom.impl.bean

/**
 * The face photo on record; faceImg is empty when none was registered.
 */
data class FaceAuthDetailBean(
    val faceImg: String?
)
