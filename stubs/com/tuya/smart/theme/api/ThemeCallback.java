// Stand-in for the vendor theme kit's callback: told when the app's or a screen's theme changes.
package com.tuya.smart.theme.api;

import android.app.Activity;

public interface ThemeCallback {
    void onActivityThemeChanged(Activity activity, boolean isDarkMode);

    void onThemeChanged(boolean isDarkMode);
}
