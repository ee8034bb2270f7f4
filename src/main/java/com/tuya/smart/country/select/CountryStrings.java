package com.tuya.smart.country.select;

/**
 * The country module's strings under the names its code reads.
 */
public final class CountryStrings {
    public static final int is_mobile_register_support = R.string.is_mobile_register_support;
}
