package com.tuya.smart.country.select;

import com.tuya.smart.api.MicroContext;

/**
 * What the country list shows, from the app's bool resource "is_show_country_code".
 */
public final class CountrySelectConfig {
    private CountrySelectConfig() {
    }

    public static boolean isShowCountryCode() {
        return MicroContext.getApplication().getResources().getBoolean(R.bool.is_show_country_code);
    }
}
