/*
 * Calls the background-switch helper with a set manufacturer. For one maker it starts that maker's
 * auto-start screen by component class and returns true. For a maker it does not know, it returns
 * false and starts nothing.
 */
package com.tuya.smart.push.keeplive.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The keep-alive guide's background switch opens the phone maker's own auto-start screen. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundRunningSwitchToggleHelperTest {
    @Test
    public void onAXiaomiPhoneTheAutoStartManagerOpens() {
        // ShadowBuild sets Build.MANUFACTURER for this test only, and the helper's choice of
        // screen follows that value.
        ShadowBuild.setManufacturer("Xiaomi");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The return value tells whether a screen was started, and the started intent names the
        // component class directly.
        assertTrue(BackgroundRunningSwitchToggleHelper.INSTANCE.onBackgroundClick(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity", started.getComponent().getClassName());
    }

    @Test
    public void anUnknownMakerOpensNothing() {
        ShadowBuild.setManufacturer("Nokia");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A false return goes with no started activity at all.
        assertFalse(BackgroundRunningSwitchToggleHelper.INSTANCE.onBackgroundClick(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
