/*
 * Opens AboutActivity against an empty temporary CloudData folder before each test. The
 * common-config JSON response is written just before a click, so the fetch finds it. One case
 * checks the version line and that a successful fetch stores the privacy URL in preferences; the
 * other checks that a failure response's errorMsg is shown as a toast.
 */
package com.tuya.smart.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.personal.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The About screen shows the app's name and version; the privacy policy, not stored yet, is fetched first.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private AboutActivity about;

    @Before
    public void open() throws Exception {
        // A fresh folder with no config file, so the activity starts with nothing fetched.
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        about = Robolectric.buildActivity(AboutActivity.class, new Intent(app, AboutActivity.class)).setup().get();
    }

    @Test
    public void privacyPolicyIsFetchedWhenNotStored() {
        // Only the prefix is checked: the app name, a space, and 1.0.0. Anything after it is not
        // checked.
        assertTrue(((TextView) about.findViewById(R.id.tv_about_version)).getText().toString()
                .startsWith(app.getString(com.tuya.smart.R.string.app_name) + " 1.0.0"));
        // Written after the activity is up, because the fetch happens on the click rather than at
        // start.
        CloudData.write("tuya.m.common.config.get.json", "{\"success\":true,\"result\":"
                + "{\"privacy\":\"https://example.com/privacy\",\"service_url\":\"https://example.com/service\"}}");
        about.findViewById(R.id.tv_about_privacy).performClick();
        // The response is delivered through the main looper, so idle before reading preferences.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/privacy", PreferencesUtil.getString("common_config_privacy"));
    }

    @Test
    public void aFailedFetchIsShown() {
        // With success false, the service click shows errorMsg as a toast, not errorCode.
        CloudData.write("tuya.m.common.config.get.json", "{\"success\":false,\"errorCode\":\"E1\",\"errorMsg\":\"Network busy\"}");
        about.findViewById(R.id.tv_about_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Network busy", ShadowToast.getTextOfLatestToast());
    }
}
