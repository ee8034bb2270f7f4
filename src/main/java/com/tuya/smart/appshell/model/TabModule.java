/*
 * Plain holder of a tab list and a default selection, set and read only through its accessors.
 * Nothing here checks that defaultSelect matches a tab in tabList.
 */
package com.tuya.smart.appshell.model;

import com.tuya.smart.appshell.config.TabConfig;

import java.util.List;

/**
 * The tabs of the home screen and the one selected first.
 */
public class TabModule {
    /**
     * Null until setTabList; the getter returns the stored list itself, not a copy.
     */
    private List<TabConfig> tabList;
    private String defaultSelect;

    public List<TabConfig> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabConfig> tabList) {
        this.tabList = tabList;
    }

    public String getDefaultSelect() {
        return defaultSelect;
    }

    public void setDefaultSelect(String defaultSelect) {
        this.defaultSelect = defaultSelect;
    }
}
