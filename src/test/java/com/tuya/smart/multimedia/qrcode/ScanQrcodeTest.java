/*
 * Checks two links. scan_qrcode starts CaptureActivity, which returns whatever qrcode_scan.json
 * holds as "scan_result" and finishes. request_scan_permission_activity shows the camera
 * permission text, and its button opens the app's detail settings. open navigates from a host
 * activity with an empty bundle and returns the start intent the host recorded, failing if there
 * is none.
 */
package com.tuya.smart.multimedia.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.multimedia.R;
import com.tuya.smart.multimedia.qrcode.android.CaptureActivity;
import com.tuya.smart.multimedia.qrcode.android.ScanForCameraPermissionActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Router;

/** scan_qrcode hands the scanned text back to its caller; request_scan_permission_activity sends the user to the settings. */
@RunWith(RobolectricTestRunner.class)
public class ScanQrcodeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
    }

    private Intent open(Activity host, String link) {
        Router.navigate(host, link, new Bundle());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    @Test
    public void scanReturnsTheCodeToTheCaller() {
        // The scanner reads its result from this list, which has one entry.
        CloudData.write("qrcode_scan.json", "[\"GATE-42\"]");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent started = open(host, "scan_qrcode");
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());

        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
        // Idling delivers the scan result the scanner posted after setup.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(scan);
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("GATE-42", shadow.getResultIntent().getStringExtra("scan_result"));
    }

    @Test
    public void withNothingBeforeTheCameraTheScanWaits() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No qrcode_scan.json is written in this test, so the scanner has nothing to read.
        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, open(host, "scan_qrcode")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(scan.isFinishing());
    }

    @Test
    public void permissionScreenOpensTheAppSettings() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent started = open(host, "request_scan_permission_activity");
        ScanForCameraPermissionActivity screen = Robolectric.buildActivity(ScanForCameraPermissionActivity.class, started).setup().get();
        TextView text = screen.findViewById(R.id.tv_camera_permission_3);
        // Only a fragment of the text is checked, so the wording around it can change.
        assertTrue(text.getText().toString(), text.getText().toString().contains("allow Property camera access"));

        screen.findViewById(R.id.bt_know).performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI is "package:" followed by this app's package name, pointing the settings
        // screen at this app.
        assertEquals("package:" + screen.getPackageName(), settings.getData().toString());
        // The permission screen finishes once it has sent the user to settings.
        assertTrue(screen.isFinishing());
    }
}
