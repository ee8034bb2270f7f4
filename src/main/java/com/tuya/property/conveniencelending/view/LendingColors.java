/*
 * Re-exports the R.color values used for a borrow record's status under the name LendingColors.
 * Each field equals the R.color entry of its name, and the private constructor blocks
 * instantiation.
 */
package com.tuya.property.conveniencelending.view;

/**
 * Status colours of a borrow record.
 */
public final class LendingColors {
    public static final int black_50 = R.color.black_50;
    public static final int color_35DC96 = R.color.color_35DC96;
    public static final int color_3C67FD = R.color.color_3C67FD;
    public static final int color_FF4444 = R.color.color_FF4444;
    public static final int color_FF9000 = R.color.color_FF9000;

    private LendingColors() {
    }
}
