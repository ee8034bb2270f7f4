package com.tuya.reactnative.utils;

/** R.style names that the panel utilities read under the name Styles. */
public final class Styles {
    public static final int Dialog_Alert_NoTitle = R.style.Dialog_Alert_NoTitle;

    private Styles() {
    }
}
