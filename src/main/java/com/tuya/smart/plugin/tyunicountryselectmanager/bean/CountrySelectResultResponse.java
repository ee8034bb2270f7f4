/*
 * The chosen country handed to onCountrySelectResult, as plain fields.
 */
package com.tuya.smart.plugin.tyunicountryselectmanager.bean;

public class CountrySelectResultResponse {
    public String countryCode;
    public String countryName;
    public String countryAbb;
}
