package com.tuya.smart.country.select;

/**
 * The country list row's views under the names its adapter reads.
 */
public final class CountrySelectViewIds {
    public static final int nameView = R.id.nameView;
    public static final int tv_country_code = R.id.tv_country_code;
}
