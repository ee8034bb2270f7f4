/*
 * Opens the camera cloud screen through the "camera_cloud" route and checks what it shows from
 * canned replies in the cloud fixtures folder. One test reads the day list, the state line and the
 * playing-piece line, then taps a day and checks the piece count changes. The other opens the
 * screen directly for a camera the fixtures give no cloud records.
 */
package com.tuya.smart.camera.panelimpl.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.camera.panelimpl.R;
import com.tuya.smart.camera.panelimpl.cloud.view.CameraCloudActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

/** camera_cloud: the days with cloud records, the latest playing, a tapped day playing its first piece. */
@RunWith(RobolectricTestRunner.class)
public class CameraCloudTest {
    @Before
    public void cloud() {
        System.setProperty(CloudData.PROPERTY, "src/test/resources/cloud/camera/cloud");
    }

    @Test
    public void showsTheCloudDaysAndPlaysAPiece() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("devId", "cam-cloud");
        // Routing from a real activity lets the test read the started intent and pass it, extras
        // included, to the screen.
        Router.navigate(host, "camera_cloud", extras);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        CameraCloudActivity screen = Robolectric.buildActivity(CameraCloudActivity.class, started).setup().get();
        // Idling lets the screen's loading finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout days = screen.findViewById(R.id.camera_cloud_days);
        TextView state = screen.findViewById(R.id.camera_cloud_state);
        TextView piece = screen.findViewById(R.id.camera_cloud_piece);

        assertEquals("2 days with cloud records", state.getText().toString());
        assertEquals("2026-12-01", ((TextView) days.getChildAt(0)).getText().toString());
        // The piece line names a start time that varies, so only its pattern and the count of one
        // piece are checked.
        assertTrue(piece.getText().toString(), piece.getText().toString().matches("Playing from .* \\(1 pieces this day\\)"));

        days.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the first listed day switches the piece line to that day's count, two.
        assertTrue(piece.getText().toString(), piece.getText().toString().matches("Playing from .* \\(2 pieces this day\\)"));
    }

    @Test
    public void aCameraWithoutCloudRecordsSaysSo() {
        // Built without the router, carrying only the devId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraCloudActivity.class).putExtra("devId", "cam-nocloud");
        CameraCloudActivity screen = Robolectric.buildActivity(CameraCloudActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No cloud records", ((TextView) screen.findViewById(R.id.camera_cloud_state)).getText().toString());
    }
}
