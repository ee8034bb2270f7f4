package com.tuya.smart.community.choose_pic;

final class ChoosePicColor {
    static final int white = R.color.white;

    private ChoosePicColor() {
    }
}
