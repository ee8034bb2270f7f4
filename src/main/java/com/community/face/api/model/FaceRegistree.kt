package com.community.face.api.model

/** Whose face is registered. */
interface FaceRegistree
