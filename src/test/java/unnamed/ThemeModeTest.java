package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.syteno.stencil.utils.PreferencesGlobalUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chosen theme mode switches the app's night mode and is kept; a stored app config wins over
 * the theme's attributes.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeModeTest {

    @After
    public void unsetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void darkModeTurnsNightOnUntilStandardIsChosen() {
        RuntimeEnvironment.getApplication();
        ThemeManager.INSTANCE.setThemeMode(1);
        assertEquals(1, ThemeManager.INSTANCE.getThemeMode());
        assertTrue(ThemeManager.INSTANCE.isNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        ThemeManager.INSTANCE.setThemeMode(2);
        assertFalse(ThemeManager.INSTANCE.isNightMode());
    }

    @Test
    public void storedConfigWinsOverTheTheme() {
        PreferencesGlobalUtil.setString("StencilConfig", "{\"supportScene\":true,\"bgHomeImage\":5}");
        assertTrue(StencilConfigLoader.getAppConfig(RuntimeEnvironment.getApplication()).isSupportScene());
        assertEquals(5, StencilConfigLoader.getAppConfig(RuntimeEnvironment.getApplication()).getBgHomeImage());
    }
}
