package com.syteno.stencil.bean;

import com.tuya.smart.uispecs.component.contact.ContactItemInterface;

/**
 * A row of the country list: the country's name, its dialing code and its short key ("CN"); rows
 * sort and index by name.
 */
public class CountryViewBean implements ContactItemInterface {
    private String countryName;
    private String number;
    private String countryAbb;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCountryAbb() {
        return countryAbb;
    }

    public void setCountryAbb(String countryAbb) {
        this.countryAbb = countryAbb;
    }

    @Override
    public String getItemForIndex() {
        return countryName;
    }
}
