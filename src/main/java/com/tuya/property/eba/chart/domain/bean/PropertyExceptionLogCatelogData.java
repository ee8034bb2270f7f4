/*
 * Holds one node of a catalog tree whose children are nodes of this same type, so one root object
 * carries the whole tree. The constructor fills every field, and only the id, name, level and
 * children can be read back.
 */
package com.tuya.property.eba.chart.domain.bean;

import java.util.List;

/**
 * One node of the device catalog tree used to filter devices.
 */
public class PropertyExceptionLogCatelogData {
    private String catalogId;
    private String parentId;
    private String name;
    private String namePath;
    private String level;
    private String unit;
    /**
     * Nested nodes of this same type; the tree's depth is set only by the data.
     */
    private List<PropertyExceptionLogCatelogData> children;

    /**
     * Keeps the children list it is given rather than a copy, so later changes to that list show
     * through getChildren, and a null list stays null.
     */
    public PropertyExceptionLogCatelogData(String catalogId, String parentId, String name, String namePath, String level, String unit,
                                           List<PropertyExceptionLogCatelogData> children) {
        this.catalogId = catalogId;
        this.parentId = parentId;
        this.name = name;
        this.namePath = namePath;
        this.level = level;
        this.unit = unit;
        this.children = children;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public List<PropertyExceptionLogCatelogData> getChildren() {
        return children;
    }
}
