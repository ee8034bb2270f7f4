/*
 * Models one node of a catalog tree: each node has its own id, a parent id, a name, a name path, a
 * level, a unit and a list of child nodes of the same type, so a whole tree is reachable from its
 * root. All members are plain accessors with no checks.
 */
package com.tuya.property.android.exceptionlog.bean;

import java.util.List;

public class TuyaPropertyEBAExceptionDeviceCatalogBean {
    private String catalogId;
    private String parentId;
    private String name;
    private String namePath;
    /**
     * level is kept as a String, not a number, so ordering levels numerically needs parsing by the
     * caller.
     */
    private String level;
    private String unit;
    /**
     * children is null until set, so a walk down the tree must treat a null list like an empty
     * one.
     */
    private List<TuyaPropertyEBAExceptionDeviceCatalogBean> children;

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePath() {
        return namePath;
    }

    public void setNamePath(String namePath) {
        this.namePath = namePath;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<TuyaPropertyEBAExceptionDeviceCatalogBean> getChildren() {
        return children;
    }

    public void setChildren(List<TuyaPropertyEBAExceptionDeviceCatalogBean> children) {
        this.children = children;
    }
}
