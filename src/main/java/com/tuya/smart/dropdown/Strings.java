/*
 * Copies one drop-down string id from R.string into a constant of the same name.
 */
package com.tuya.smart.dropdown;

public final class Strings {
    public static final int business_drop_down_confirm = R.string.business_drop_down_confirm;
}
