package com.tuya.property.device.catalog.domain.entity;

/**
 * One custom parameter of a device: name and value.
 */
public class ParamBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
