package com.tuya.property.alerttask.view;

/**
 * Sizes of the alert task screens.
 */
public final class AlertTaskDimens {
    public static final int dp_12 = R.dimen.dp_12;

    private AlertTaskDimens() {
    }
}
