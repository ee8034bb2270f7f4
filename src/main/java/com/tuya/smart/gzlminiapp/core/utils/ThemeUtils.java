package com.tuya.smart.gzlminiapp.core.utils;

import android.content.res.Configuration;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.theme.api.ThemeCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's theme (dark or light, from the system's night mode) and who is told when it changes.
 */
public final class ThemeUtils {
    public static final Callbacks callbacks = new Callbacks();

    private ThemeUtils() {
    }

    public static boolean isDarkTheme() {
        int night = MicroContext.getApplication().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    public static final class Callbacks {
        private final List<ThemeCallback> list = new CopyOnWriteArrayList<>();

        public void addCallback(ThemeCallback callback) {
            list.add(callback);
        }
    }
}
