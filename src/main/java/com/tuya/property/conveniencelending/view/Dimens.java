package com.tuya.property.conveniencelending.view;

/**
 * Dimensions of the lending lists.
 */
public final class Dimens {
    public static final int dp_16 = R.dimen.dp_16;

    private Dimens() {
    }
}
