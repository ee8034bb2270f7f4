package com.syteno.stencil.app;

import com.tuya.smart.api.MicroContext;

/**
 * The app's theme: the one the manifest gives the application.
 */
public class ThemeConfig {

    public static int getThemeResId() {
        return MicroContext.getApplication().getApplicationInfo().theme;
    }
}
