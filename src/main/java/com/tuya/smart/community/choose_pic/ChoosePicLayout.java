package com.tuya.smart.community.choose_pic;

/**
 * Layouts of the picture chooser.
 */
public final class ChoosePicLayout {
    public static final int item_thumbnail_pic = R.layout.item_thumbnail_pic;

    private ChoosePicLayout() {
    }
}
