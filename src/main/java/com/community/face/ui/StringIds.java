/*
 * Copies five string resource ids from R.string into int constants of one class, and the private
 * constructor allows no instances from outside it.
 */
package com.community.face.ui;

/** The strings of face registration. */
public final class StringIds {
    public static final int ry_face_updating = R.string.ry_face_updating;
    public static final int ty_face_stop_alert_title = R.string.ty_face_stop_alert_title;
    public static final int ty_face_stop_alert_msg = R.string.ty_face_stop_alert_msg;
    public static final int ty_cancel = R.string.ty_cancel;
    public static final int ty_face_upload_stop = R.string.ty_face_upload_stop;

    private StringIds() {
    }
}
