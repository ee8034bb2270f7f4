package com.tuya.smart.community.choose_pic;

/**
 * Layouts of the picture chooser (R.layout names that this package reads under the name
 * ChoosePicLayout).
 */
public final class ChoosePicLayout {
    public static final int choose_pic_activity_file_preview = R.layout.choose_pic_activity_file_preview;
    public static final int item_preview_pic = R.layout.item_preview_pic;
    public static final int item_preview_video = R.layout.item_preview_video;
    public static final int item_thumbnail_pic = R.layout.item_thumbnail_pic;

    private ChoosePicLayout() {
    }
}
