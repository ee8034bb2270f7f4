/*
 * Copies the view ids of the face registration layout from R.id into int constants of one class,
 * and the private constructor allows no instances from outside it.
 */
package com.community.face.ui;

/** The ids of the face registration layout. */
public final class FaceIds {
    public static final int body = R.id.body;
    public static final int face_agreement = R.id.face_agreement;
    public static final int face_buttons = R.id.face_buttons;
    public static final int face_image = R.id.face_image;
    public static final int face_message = R.id.face_message;
    public static final int face_tip = R.id.face_tip;
    public static final int face_title = R.id.face_title;
    public static final int space_bottom = R.id.space_bottom;
    public static final int space_top = R.id.space_top;
    public static final int toolbar = R.id.toolbar;

    private FaceIds() {
    }
}
