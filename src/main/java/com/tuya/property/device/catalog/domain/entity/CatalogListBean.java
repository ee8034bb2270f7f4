/*
 * Carries one node of the archive's catalog tree: id, name and name path, parent id, level, device
 * count and a hasNext flag. The fields are plain, with a getter and setter each and no checks.
 */
package com.tuya.property.device.catalog.domain.entity;

/**
 * One catalog of the device archive tree.
 */
public class CatalogListBean {
    private String catalogId;
    /**
     * An int count that defaults to 0, so an unset count reads the same as an empty catalog.
     */
    private int deviceCount;
    /**
     * False until setHasNext is called.
     */
    private boolean hasNext;
    /**
     * Stored as given. This class does not check it against the parent.
     */
    private int level;
    private String name;
    private String namePath;
    /**
     * A string id that is not checked against any catalogId here. It is null until set.
     */
    private String parentId;

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
