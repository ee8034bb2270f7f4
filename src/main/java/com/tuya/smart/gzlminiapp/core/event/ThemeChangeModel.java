package com.tuya.smart.gzlminiapp.core.event;

/** The app's theme after a change. */
public class ThemeChangeModel {
    private final boolean darkTheme;

    public ThemeChangeModel(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }
}
