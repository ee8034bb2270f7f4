package com.tuya.property.conveniencelending.view;

/**
 * Texts of the borrow history screen.
 */
public final class Strings {
    public static final int ty_converience_log_title = R.string.ty_converience_log_title;

    private Strings() {
    }
}
