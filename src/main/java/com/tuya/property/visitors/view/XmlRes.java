package com.tuya.property.visitors.view;

/**
 * The plate keyboards of the visitor registration (province characters; digits and letters).
 */
public final class XmlRes {
    public static final int keyboard_province = R.xml.keyboard_province;
    public static final int keyboard_number_letter = R.xml.keyboard_number_letter;

    private XmlRes() {
    }
}
