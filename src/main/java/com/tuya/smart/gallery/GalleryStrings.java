package com.tuya.smart.gallery;

/** Texts of the gallery (R.string names that the gallery reads under the name GalleryStrings). */
public final class GalleryStrings {
    public static final int ty_max_pick_tip = R.string.ty_max_pick_tip;

    private GalleryStrings() {
    }
}
