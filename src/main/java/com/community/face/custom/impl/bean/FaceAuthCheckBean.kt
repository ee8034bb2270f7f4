/*
 * Holds the result that uploadFacePhoto returns after a face photo upload.
 */
package com.community.face.custom.impl.bean

data class FaceAuthCheckBean(
    val failReason: String?,
    val pass: Int
)
