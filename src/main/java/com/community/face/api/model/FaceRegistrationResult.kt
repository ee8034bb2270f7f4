package com.community.face.api.model

/** Where the face registration stands. */
sealed class FaceRegistrationResult {
    /** A face is registered. */
    class SuccessResult : FaceRegistrationResult()

    /** Nothing registered yet: the agreement is not accepted. */
    class IdleResult : FaceRegistrationResult()

    /** No face photo on record. */
    class NoFaceImage : FaceRegistrationResult()

    /** The registration failed, with the reason. */
    class ErrorResult(val message: String) : FaceRegistrationResult()
}
