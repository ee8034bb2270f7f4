/*
 * Follows a sign-in QR code from the scan link to the QR sign-in screen and through its confirm
 * button. The before-step writes the signed-in user, the scan result the scanner will read and an
 * info response. Each test then writes accounts.json with cases for the actions the screen calls,
 * before scanToSignInScreen runs. That method builds the host, the permission screen, the scanner
 * and the sign-in screen in turn, feeding each one's recorded start intent into the next build.
 * Outcomes are read from the result code, the finishing flag and the latest toast.
 */
package com.tuya.smart.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tuya.smart.R;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.property.scan.activity.PropertyScanActivity;
import com.tuya.smart.property.scan.activity.PropertyScanPermissionActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.Router;

/**
 * A scanned sign-in QR code opens the QR sign-in screen for a result; confirming authorizes the
 * code for the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeLoginActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        // Camera permission is granted before any screen is built; the flow below expects the
        // permission screen to go straight on to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CloudData.write("user.json", "{\"uid\":\"u-bob\",\"phoneCode\":\"86\"}");
        // The scanner takes its result from qrcode_scan.json; this entry carries token t1, which
        // reappears as the "token" extra checked below.
        CloudData.write("qrcode_scan.json", "[\"syteNo--qrLogin?token=t1\"]");
        // The bizType "web" here is the value the scanner's request is later checked to carry.
        CloudData.write("tuya.m.qrcode.login.info.json", "{\"success\":true,\"result\":{\"bizType\":\"web\"}}");
    }

    /** Scans the code from the scan link and opens the screen it asks for. */
    private Activity scanToSignInScreen() {
        // A bare activity gives the router an activity to start from and a shadow to read the
        // started intent from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, "property_scan?scan_title=Scan");
        PropertyScanPermissionActivity permission = Robolectric.buildActivity(PropertyScanPermissionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        PropertyScanActivity scanner = Robolectric.buildActivity(PropertyScanActivity.class,
                shadowOf(permission).getNextStartedActivity()).setup().get();
        // Draining the main looper lets the scanner's posted work deliver the scan and ask for the
        // sign-in screen.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(scanner).getNextStartedActivityForResult();
        // The scanner must ask for a result with request code 9.
        assertEquals(9, asked.requestCode);
        assertEquals("t1", asked.intent.getStringExtra("token"));
        assertEquals("web", asked.intent.getStringExtra("bizType"));
        // Built from the scanner's intent, so the screen receives its token and bizType.
        Activity screen = Robolectric.buildActivity(QrCodeLoginActivity.class, asked.intent).setup().get();
        // Idling again lets the screen's info call finish and fill the tip before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void confirmingAuthorizesTheCode() {
        // Cases are matched by action and token: the info call returns the application name shown
        // in the tip, and the authorize call succeeds.
        CloudData.write("accounts.json", "[{\"params\":{\"action\":\"qrCodeInfo\",\"token\":\"t1\"},"
                + "\"response\":{\"success\":true,\"result\":{\"applicationName\":\"Web console\"}}},"
                + "{\"params\":{\"action\":\"qrCodeAuthorize\",\"token\":\"t1\"},\"response\":{\"success\":true}}]");
        Activity screen = scanToSignInScreen();
        assertEquals("Sign in to Web console with this account?",
                ((TextView) screen.findViewById(R.id.tv_qrcode_login_tip)).getText().toString());

        screen.findViewById(R.id.btn_qrcode_login_confirm).performClick();
        // On success the screen sets RESULT_OK for the scanner that asked for the result, then
        // finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anExpiredCodeIsReported() {
        // Only an authorize case is given, with no token in its params; the failure's errorMsg is
        // the text the screen toasts.
        CloudData.write("accounts.json", "[{\"params\":{\"action\":\"qrCodeAuthorize\"},"
                + "\"response\":{\"success\":false,\"errorCode\":\"EXPIRED\",\"errorMsg\":\"The code has expired\"}}]");
        Activity screen = scanToSignInScreen();
        screen.findViewById(R.id.btn_qrcode_login_confirm).performClick();
        assertEquals("The code has expired", ShadowToast.getTextOfLatestToast());
        // After a failed authorize the screen stays open.
        assertTrue(!screen.isFinishing());
    }
}
