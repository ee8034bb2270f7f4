package com.tuya.smart.appshell.config;

/**
 * One tab of the app shell: its place, its name, the ITabGetter class that makes it, and a link
 * that the tab opens instead of a page (empty for a page).
 */
public class TabConfig {

    public int index;

    public String name;

    public String tabGetter;

    public String url;
}
