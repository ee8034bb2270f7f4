package com.tuya.smart.community.choose_pic;

/**
 * View ids of the picture chooser's layouts.
 */
public final class ChoosePicId {
    public static final int iv_pic = R.id.iv_pic;

    private ChoosePicId() {
    }
}
