package com.tuya.smart;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ThemeManager;

/**
 * The started program is in the chosen theme mode (the standard light one when none was chosen),
 * and keeps the dark mode it was set to when the system switches to day.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeAtStartTest {

    @After
    public void unsetNightMode() throws Exception {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        // the theme manager keeps the last configuration it was given for the whole process
        java.lang.reflect.Field cached = ThemeManager.class.getDeclaredField("cachedConfiguration");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    @Test
    public void startAppliesTheStandardModeAndKeepsDarkWhenSet() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(2, ThemeManager.INSTANCE.getThemeMode());

        ThemeManager.INSTANCE.setThemeMode(1);
        Configuration day = new Configuration(app.getResources().getConfiguration());
        day.uiMode = (day.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
        app.onConfigurationChanged(day);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, app.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
