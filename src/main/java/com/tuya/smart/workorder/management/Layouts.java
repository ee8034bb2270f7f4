package com.tuya.smart.workorder.management;

/**
 * Layouts of the work order home cards.
 */
public final class Layouts {
    public static final int household_examine_home_view = R.layout.household_examine_home_view;

    private Layouts() {
    }
}
