/*
 * Each test runs under its own Application subclass, chosen by @Config. The subclass seeds secure
 * preferences before PropertyApplication.onCreate starts the program, so the preview start-up step
 * finds that state on its first run. The tests then read the preferences back and ask the dynamic
 * drawable service whether the login_logo picture is swapped.
 */
package com.tuya.smart.iot.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tuya.smart.PropertyApplication;
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.home.theme.api.AbsHomeThemeService;
import com.tuya.smart.theme.dynamic.resource.api.AbsDynamicDrawableService;
import com.tuya.smart.uibizcomponents.core.api.AbsUiComponentsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The preview's start-up step runs when the program starts (assets/pipeline_map.txt). */
@RunWith(RobolectricTestRunner.class)
public class IoTPreviewStartTest {

    /** A preview was applied before the restart: its restart tip is pending and it expires in a day. */
    public static class PendingPreviewApp extends PropertyApplication {
        @Override
        public void onCreate() {
            // The application is set and the preferences are written before super.onCreate, so
            // start-up reads them.
            MicroContext.setApplication(this);
            TYSecurityPreferenceGlobalUtil.set("needRestartTipFlag", true);
            // expireTime is in epoch milliseconds; now plus 86,400,000 ms is one day ahead.
            TYSecurityPreferenceGlobalUtil.set("expireTime", System.currentTimeMillis() + 24 * 3600 * 1000L);
            super.onCreate();
        }
    }

    /** A preview whose expiry has passed. */
    public static class ExpiredPreviewApp extends PropertyApplication {
        @Override
        public void onCreate() {
            MicroContext.setApplication(this);
            // Registers the recording theme and UI services from IoTPreviewTest, so the theme
            // calls made at start-up go to them.
            ServiceFinder.getInstance().registerService(AbsHomeThemeService.class.getName(), IoTPreviewTest.RecordingHomeThemeService.class.getName());
            ServiceFinder.getInstance().registerService(AbsUiComponentsService.class.getName(), IoTPreviewTest.RecordingUiComponentsService.class.getName());
            TYSecurityPreferenceGlobalUtil.set("is_iot_preview_mode", true);
            TYSecurityPreferenceGlobalUtil.set("iot_preview_tabmodule", "{\"tabList\":[]}");
            // One second in the past, so the preview has already expired.
            TYSecurityPreferenceGlobalUtil.set("expireTime", System.currentTimeMillis() - 1000L);
            super.onCreate();
        }
    }

    @Test
    @Config(application = PendingPreviewApp.class)
    public void aPendingPreviewIsInForceFromTheStart() {
        // The pending tip turns into an active preview: the mode is on, the relaunch flag is set,
        // and the tip flag is cleared.
        assertTrue(TYSecurityPreferenceGlobalUtil.getBoolean("is_iot_preview_mode"));
        assertTrue(TYSecurityPreferenceGlobalUtil.getBoolean("alreadyRelaunchFlag"));
        assertFalse(TYSecurityPreferenceGlobalUtil.getBoolean("needRestartTipFlag"));
        // the preview pictures replace the app's own
        assertTrue(swapsPictures());
    }

    @Test
    @Config(application = ExpiredPreviewApp.class)
    public void anExpiredPreviewIsClearedAtStart() {
        assertFalse(TYSecurityPreferenceGlobalUtil.getBoolean("is_iot_preview_mode"));
        // Expiry turns the mode off, removes the tab module, and resets expireTime to 0.
        assertNull(TYSecurityPreferenceGlobalUtil.getString("iot_preview_tabmodule"));
        assertEquals(0L, TYSecurityPreferenceGlobalUtil.getLong("expireTime"));
        assertFalse(swapsPictures());
    }

    /**
     * Looks up the drawable id by name in the app's package and asks the drawable service whether
     * that picture is swapped.
     */
    private static boolean swapsPictures() {
        Application app = RuntimeEnvironment.getApplication();
        AbsDynamicDrawableService drawables = MicroContext.findService(AbsDynamicDrawableService.class.getName());
        return drawables.isSwapEnabled(app.getResources().getIdentifier("login_logo", "drawable", app.getPackageName()));
    }
}
