/*
 * Exposes string resource ids from this package's R class under constant names. Each constant has
 * the name of the R.string entry it copies. The values are resource ids, not text, so they must be
 * resolved through a Context or Resources before display.
 */
package com.tuya.smart.community.bluetooth.opendoor.view;

public final class StringResources {
    public static final int ty_sq_bluetooth_door = R.string.ty_sq_bluetooth_door;
    public static final int ty_sq_bluetooth_access_doors = R.string.ty_sq_bluetooth_access_doors;
    public static final int ty_sq_bluetooth_door_click_open = R.string.ty_sq_bluetooth_door_click_open;
    public static final int ty_sq_bluetooth_door_close_to_door = R.string.ty_sq_bluetooth_door_close_to_door;
    public static final int ty_sq_bluetooth_door_open_success = R.string.ty_sq_bluetooth_door_open_success;
    public static final int ty_sq_bluetooth_door_opening = R.string.ty_sq_bluetooth_door_opening;
    public static final int ty_sq_bluetooth_door_tip_not_open = R.string.ty_sq_bluetooth_door_tip_not_open;
    public static final int ty_sq_bluetooth_retry = R.string.ty_sq_bluetooth_retry;
    public static final int ty_notify_location_setup = R.string.ty_notify_location_setup;
    public static final int ty_simple_confirm_title = R.string.ty_simple_confirm_title;
    /**
     * These two entries copy R.string.setup and R.string.ty_cancel, which lack the ty_sq_bluetooth
     * prefix of the door strings above.
     */
    public static final int setup = R.string.setup;
    public static final int ty_cancel = R.string.ty_cancel;
}
