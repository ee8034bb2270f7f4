/*
 * Re-exports two string resource ids of this module as plain constants.
 */
package com.tuya.community.common.custom;

public final class PropertyStrings {
    public static final int ty_property_unford = R.string.ty_property_unford;
    public static final int ty_property_ford = R.string.ty_property_ford;
}
