/*
 * Holds one space tree entry as a spaceTreeId and a name, both Strings that stay null until set.
 */
package com.tuya.property.android.visitor.bean;

public class TuyaPropertyVisitorHomeTreeBean {
    private String spaceTreeId;
    private String name;

    public String getSpaceTreeId() {
        return spaceTreeId;
    }

    public void setSpaceTreeId(String spaceTreeId) {
        this.spaceTreeId = spaceTreeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
