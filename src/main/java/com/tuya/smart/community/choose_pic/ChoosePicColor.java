/*
 * Exposes the white and black colour resource ids under constant names.
 */
package com.tuya.smart.community.choose_pic;

public final class ChoosePicColor {
    public static final int white = R.color.white;
    public static final int black = R.color.black;

    private ChoosePicColor() {
    }
}
