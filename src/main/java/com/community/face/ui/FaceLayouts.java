/*
 * Holds the face registration screen's layout resource id as a constant.
 */
package com.community.face.ui;

public final class FaceLayouts {
    public static final int activity_face_registration = R.layout.activity_face_registration;

    private FaceLayouts() {
    }
}
