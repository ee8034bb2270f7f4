package com.community.face.custom.impl.data

import com.community.face.api.model.FaceRegistree

/** The signed-in property administrator, in the current project. */
class AdminRegistree : FaceRegistree
