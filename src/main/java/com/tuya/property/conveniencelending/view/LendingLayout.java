package com.tuya.property.conveniencelending.view;

/**
 * Layout of the borrow history screen.
 */
public final class LendingLayout {
    public static final int lend_activity_history = R.layout.lend_activity_history;

    private LendingLayout() {
    }
}
