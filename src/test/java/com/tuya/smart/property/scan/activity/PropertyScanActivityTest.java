/*
 * Drives the property scan flow from a link to the screen that a scanned code leads to. scan
 * navigates the Router from a bare host activity and builds the permission step from the intent it
 * started. It then builds the scanner from the permission step's intent and idles the main looper,
 * so the scanner has read the first code in qrcode_scan.json. Each test writes its cloud answers
 * into the temporary folder first, then checks the screen started, its extras or the dialog shown.
 * The camera permission is granted before every test; the last two tests deny it again.
 */
package com.tuya.smart.property.scan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.property.scan.R;
import com.tuya.smart.workbench.callelevator.activity.CallElevatorListActivity;
import com.tuya.smart.workbench.electronickey.activiry.ElectronicKeyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Router;

/**
 * property_scan: the camera permission step, then the scanner; the scanned code (the codes before
 * the camera are the data folder's qrcode_scan.json) decides the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyScanActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        // TemporaryFolder gives each test a new empty cloud folder through this property, so files
        // written by one test never reach another.
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        // The permission is granted up front so the permission step forwards to the scanner, which
        // scan asserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the link and the screens it starts, up to the scanner after it has read the first code. */
    private PropertyScanActivity scan(String link) {
        return scan(link, new Bundle());
    }

    private PropertyScanActivity scan(String link, Bundle extras) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric records a started activity instead of running it, so scan builds each
        // following screen by hand from the recorded intent.
        Router.navigate(host, link, extras);
        Intent gate = shadowOf(host).getNextStartedActivity();
        assertNotNull(gate);
        PropertyScanPermissionActivity permission = Robolectric.buildActivity(PropertyScanPermissionActivity.class, gate).setup().get();
        Intent scanner = shadowOf(permission).getNextStartedActivity();
        assertNotNull(scanner);
        // With the permission held, the permission step starts the scanner and finishes itself.
        assertTrue(permission.isFinishing());
        PropertyScanActivity screen = Robolectric.buildActivity(PropertyScanActivity.class, scanner).setup().get();
        // Idling lets the scanner act on the code it has read before the test looks at what it
        // started or showed.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aCodeThatNamesAScreenOpensIt() {
        // The scanned code leads to CallElevatorListActivity with block_id b1, and the scanner
        // then finishes.
        CloudData.write("qrcode_scan.json", "[\"syteNo--ty_py_elevator_on_call?block_id=b1\"]");
        PropertyScanActivity screen = scan("syteNo://property_scan?block_id=b1&scan_title=Scan");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CallElevatorListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b1", next.getStringExtra("block_id"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aScanForAnotherScreenHandsItTheCode() {
        CloudData.write("qrcode_scan.json", "[\"GATE-42\"]");
        Bundle extras = new Bundle();
        // With is_from_property in the extras and extra_source_from set to
        // ty_py_access_key_control in the link, any code is passed on: ElectronicKeyActivity gets
        // it as scan_result, along with the link's block_id.
        extras.putBoolean("is_from_property", true);
        PropertyScanActivity screen = scan("syteNo://property_scan?block_id=b1&scan_title=Scan"
                + "&extra_source_from=ty_py_access_key_control", extras);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ElectronicKeyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GATE-42", next.getStringExtra("scan_result"));
        assertEquals("b1", next.getStringExtra("block_id"));
    }

    @Test
    public void aDeviceCodeBoundToNoDeviceOffersToBindOne() {
        CloudData.write("qrcode_scan.json", "[\"QR-7\"]");
        // Each entry in an answer file pairs the request params with the response returned for
        // them. This answer, for blockId b1 and qrCode QR-7, leads to the not-bound dialog and to
        // no started screen.
        CloudData.write("tuya.industry.community.keeper.app.has.qrcode.bind.device.json",
                "[{\"params\":{\"blockId\":\"b1\",\"qrCode\":\"QR-7\"},\"response\":{\"success\":true,\"result\":\"\"}}]");
        PropertyScanActivity screen = scan("syteNo://property_scan?block_id=b1&scan_title=Scan&extra_source_from=bind_device");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        // The message is compared with the string resource, so the check holds whatever that
        // resource's text is.
        assertEquals(screen.getString(R.string.ty_property_qrcode_not_bind), message.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aValidCodeIsBoundToTheDeviceAfterConfirming() {
        CloudData.write("qrcode_scan.json", "[\"QR-9\"]");
        // Two answers are needed, the validity check and then the bind call. Their params have to
        // match the link's values: b1 from block_id and dc1 from device_config_id.
        CloudData.write("tuya.industry.community.keeper.app.device.check.qrcode.valid.json",
                "[{\"params\":{\"blockId\":\"b1\",\"qrcode\":\"QR-9\",\"deviceConfigId\":\"dc1\"},\"response\":{\"success\":true,\"result\":true}}]");
        CloudData.write("tuya.industry.community.keeper.app.device.bind.qrcode.json",
                "[{\"params\":{\"blockId\":\"b1\",\"qrCode\":\"QR-9\",\"deviceConfigId\":\"dc1\"},\"response\":{\"success\":true,\"result\":{}}}]");
        PropertyScanActivity screen = scan("syteNo://property_scan?block_id=b1&scan_title=Scan&extra_source_from=bind_qrcode"
                + "&device_config_id=dc1&bind_device_name=Pump%201");

        // The confirm dialog is the androidx AlertDialog, unlike the platform one in the
        // not-recognised tests, hence the different cast.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.ty_property_device_bind_confirm, "Pump 1"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming, followed by idling the main looper, ends with the scanner finishing.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnknownCodeIsReportedAsNotRecognised() {
        // hello matches no form the scanner knows, so it shows the scanning-failed dialog and
        // starts nothing.
        CloudData.write("qrcode_scan.json", "[\"hello\"]");
        PropertyScanActivity screen = scan("syteNo://property_scan?block_id=b1&scan_title=Scan");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.ty_property_scanning_failed_tips), shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void dismissingTheNotRecognisedDialogReadsTheNextCode() {
        // The file holds two codes in order. The unrecognised one comes first; the elevator one is
        // read after the negative button dismisses the failed dialog.
        CloudData.write("qrcode_scan.json", "[\"hello\",\"syteNo--ty_py_elevator_on_call?block_id=b1\"]");
        PropertyScanActivity screen = scan("syteNo://property_scan?block_id=b1&scan_title=Scan");

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CallElevatorListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTheCameraPermissionTheScannerDoesNotOpen() {
        // Denying here overrides the grant made in the Before method.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, "syteNo://property_scan?block_id=b1");
        PropertyScanPermissionActivity permission = Robolectric.buildActivity(PropertyScanPermissionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Without the camera permission, the permission step starts no scanner.
        assertNull(shadowOf(permission).getNextStartedActivity());
    }

    @Test
    public void refusingTheCameraClosesThePermissionStep() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, "syteNo://property_scan?block_id=b1");
        PropertyScanPermissionActivity permission = Robolectric.buildActivity(PropertyScanPermissionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The setup is the same as the previous test; this one checks that the permission step
        // finishes.
        assertTrue(permission.isFinishing());
    }
}
