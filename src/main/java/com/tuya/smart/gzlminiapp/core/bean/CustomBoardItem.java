package com.tuya.smart.gzlminiapp.core.bean;

/**
 * An item a mini-app adds to its "more" sheet: its key, icon (a path in the app's package) and
 * text.
 */
public class CustomBoardItem {
    private String key;
    private String iconPath;
    private String text;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
