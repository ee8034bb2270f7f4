/*
 * Drives the camera playback screen end to end against canned cloud data and checks the
 * piece-splitting tool on its own. Each screen test either goes through the router or builds the
 * activity directly, then polls with waitFor until the views show the expected text. The camera
 * answers arrive off the main thread, so waitFor alternates idling the main looper with short
 * sleeps until a condition holds or five seconds pass. The last test calls the time-piece tool
 * directly and needs no activity.
 */
package com.tuya.smart.camera.panelimpl.playback;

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
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.R;
import com.tuya.smart.camera.panelimpl.playback.model.tool.TimePieceTool;
import com.tuya.smart.camera.panelimpl.playback.view.PlayBackPanelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.Router;

/** camera_playback: the SD card's days of a month, one piece played, one day deleted; no card and offline. */
@RunWith(RobolectricTestRunner.class)
public class PlayBackPanelTest {
    @Before
    public void cloud() {
        // Each test reads its canned camera answers from this resource folder; it has to be set
        // before any screen is built.
        System.setProperty(CloudData.PROPERTY, "src/test/resources/cloud/camera/playback");
    }

    /** The camera answers on worker threads; its answers reach the screen on the main looper. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Five-second deadline: the loop ends either when the condition holds or when the wall
        // clock passes this point.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Runs the callbacks the camera's worker threads have posted to the main looper, so
            // their view updates happen before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a timeout fails the test instead of returning
        // silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheDaysPlaysAPieceAndDeletesTheDay() throws InterruptedException {
        // A plain host activity is needed only as the context the router starts the playback
        // screen from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("devId", "cam-sd");
        extras.putString("month", "202612");
        Router.navigate(host, "camera_playback", extras);
        // The router's start request is captured here and then replayed into a real
        // PlayBackPanelActivity, so the extras it built are the ones the screen reads.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        ActivityController<PlayBackPanelActivity> controller = Robolectric.buildActivity(PlayBackPanelActivity.class, started).setup();
        PlayBackPanelActivity screen = controller.get();
        LinearLayout days = screen.findViewById(R.id.camera_playback_days);
        TextView state = screen.findViewById(R.id.camera_playback_state);
        TextView piece = screen.findViewById(R.id.camera_playback_piece);

        // Two day views are expected for month 202612 of "cam-sd", and the first one is labelled
        // "01".
        waitFor(() -> days.getChildCount() == 2);
        assertEquals("2 days with records", state.getText().toString());
        assertEquals("01", ((TextView) days.getChildAt(0)).getText().toString());

        // Tapping day "01" starts playback of one piece; the piece line then reports how many
        // pieces that day has.
        days.getChildAt(0).performClick();
        waitFor(() -> piece.getText().toString().startsWith("Playing"));
        assertTrue(piece.getText().toString(), piece.getText().toString().endsWith("(2 pieces this day)"));

        // Deleting removes the day that was just played, so one day view remains, now "02".
        screen.findViewById(R.id.camera_playback_delete).performClick();
        waitFor(() -> days.getChildCount() == 1);
        assertEquals("Day deleted", piece.getText().toString());
        assertEquals("02", ((TextView) days.getChildAt(0)).getText().toString());
        // Runs the rest of the lifecycle so the screen can release its camera work before the next
        // test.
        controller.pause().stop().destroy();
    }

    /**
     * Skips the router and builds the screen directly from an explicit intent that carries only
     * the device id.
     */
    private PlayBackPanelActivity open(String devId) {
        Bundle extras = new Bundle();
        extras.putString("devId", devId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayBackPanelActivity.class).putExtras(extras);
        return Robolectric.buildActivity(PlayBackPanelActivity.class, intent).setup().get();
    }

    @Test
    public void aCameraWithoutCardOrOfflineSaysSo() throws InterruptedException {
        TextView noCard = open("cam-nocard").findViewById(R.id.camera_playback_state);
        // For the camera without a card, the state text is polled until the camera's answer has
        // arrived.
        waitFor(() -> "No SD card in the camera".equals(noCard.getText().toString()));
        TextView offline = open("cam-off").findViewById(R.id.camera_playback_state);
        // For the offline camera, the state text is asserted right after setup with no wait, so
        // the test expects it to be in place once setup returns.
        assertEquals("The camera is offline", offline.getText().toString());
    }

    @Test
    public void aRecordKeepsItsPartAfterTheEventInIt() {
        // One record from 0 to 100 plus one event from 30 to 50 must come back as three pieces,
        // the last still ending at 100, so the record's part after the event is kept.
        List<TimePieceBean> pieces = new TimePieceTool().filterTimes(new ArrayList<>(Arrays.asList(new TimePieceBean(0, 100))),
                new ArrayList<>(Arrays.asList(new TimePieceBean(30, 50, 1L, true))));
        assertEquals(3, pieces.size());
        assertEquals(100, pieces.get(2).getEndTime());
    }
}
