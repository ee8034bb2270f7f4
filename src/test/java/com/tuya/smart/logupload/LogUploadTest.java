/*
 * Drives the upload_log_action link through its two actions: showLogUploadDialog asks in a dialog
 * and uploads on confirm, while doLogUpload uploads at once. open points the cloud data property
 * at a folder, navigates from a fresh AppCompatActivity and drains the main looper, so dialogs and
 * toasts posted by the handler exist before the test looks. Results are read from the latest
 * dialog, DotDog's last parameters, the latest toast and ProgressUtil.
 */
package com.tuya.smart.logupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tuya.loguploader.init.DotDog;
import com.tuya.smart.uispecs.component.ProgressUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.Router;

/** The link upload_log_action asks before it uploads the log, then tells how the upload went. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    private static Activity open(String cloud, String link) {
        // Set before navigation, so every cloud read during the flow uses this folder.
        System.setProperty("cloud.data", cloud);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Router.navigate(host, link);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void confirmedUploadSendsTheFeedbackAndSaysSuccess() {
        // The content parameter is URL-encoded with a space at each end; the feedback check below
        // expects the decoded text without those spaces.
        open(getClass().getResource("/cloud/services/logupload").getPath(),
                "syteNo://upload_log_action?action=showLogUploadDialog&content=%20The%20list%20stays%20empty%20");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString(),
                message.getText().toString().startsWith("Upload the app log to help find the problem?\nApp Version: 1.0.0(1)\n"));
        assertTrue(message.getText().toString(), message.getText().toString().endsWith("\nUser Account: manager@example.com"));

        Button upload = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Upload log", upload.getText().toString());
        upload.performClick();
        // Idling after the click lets the upload finish and post its toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("The list stays empty", DotDog.lastParams().get("feedback"));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // The progress indicator must be hidden again once the upload ends.
        assertTrue(!ProgressUtil.isShowing());
    }

    @Test
    public void uploadWithoutAPermitShowsTheCloudError() {
        // Nothing in this test writes data to this path, so the first cloud call, the upload
        // signing request, finds no case.
        open(new File("target/no-cloud").getAbsolutePath(), "syteNo://upload_log_action?action=doLogUpload");

        Dialog dialog = ShadowDialog.getLatestDialog();
        // doLogUpload skips the confirm dialog: either none was created or none is showing.
        assertTrue(dialog == null || !dialog.isShowing());
        assertEquals("no cloud data for tuya.m.hades.storage.upload.sign", ShadowToast.getTextOfLatestToast());
    }
}
