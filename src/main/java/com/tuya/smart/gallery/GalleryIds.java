package com.tuya.smart.gallery;

/** View ids of the gallery's picture cell (R.id names that the gallery reads under the name GalleryIds). */
public final class GalleryIds {
    public static final int image_pic = R.id.image_pic;
    public static final int img_check = R.id.img_check;
    public static final int img_mask = R.id.img_mask;

    private GalleryIds() {
    }
}
