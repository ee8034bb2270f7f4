/*
 * Robolectric tests of the live-video screen. open routes the monitor-video link with community,
 * device id and device name extras, builds the screen and drains the looper; each test then checks
 * which status views are visible. In the canned data cam-1 connects, cam-2 never connects and
 * cam-3's stream fails. The tests assert, in turn, the connected label, the overlay with a retry
 * button after the connect attempts run out, and the error text for a failed stream.
 */
package com.tuya.property.monitor.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.tuya.property.monitor.view.R;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ModuleAppManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PropertyMonitorVideoActivityTest {
    /**
     * A bare activity that only starts the routed link.
     */
    private Activity host;

    @Before
    public void setUp() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/eba/video").getPath());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The router table is read once per process; later tests that add routers need a fresh one. */
    @After
    public void tearDown() throws Exception {
        // The router singleton is cleared by reflection; a null object argument sets the static
        // field.
        Field instance = ModuleAppManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private PropertyMonitorVideoActivity open(String deviceId, String name) {
        Bundle extras = new Bundle();
        extras.putString("community_id", "b1");
        extras.putString("device_id", deviceId);
        extras.putString("device_name", name);
        Router.navigate(host, "ty_py_monitor_video", extras);
        // Null here means the router started nothing for the link.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        PropertyMonitorVideoActivity video = Robolectric.buildActivity(PropertyMonitorVideoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return video;
    }

    private static int shown(Activity activity, int id) {
        // Returns the raw visibility constant, which the tests compare against View.VISIBLE or
        // View.GONE.
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void cameraThatAnswersPlaysLive() {
        PropertyMonitorVideoActivity video = open("cam-1", "Gate camera");
        // The title is taken from the device_name extra.
        assertEquals("Gate camera", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, shown(video, R.id.tv_status_connected));
        assertEquals(View.GONE, shown(video, R.id.cl_masking));
    }

    @Test
    public void cameraThatNeverConnectsGivesUpAfterRetriesAndOffersRetry() {
        PropertyMonitorVideoActivity video = open("cam-2", "Guard room camera");
        assertEquals(View.VISIBLE, shown(video, R.id.tv_video_connecting));
        // Ten seconds of main-looper time let the screen's connect retries and timeouts run out
        // with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, shown(video, R.id.cl_masking));
        assertEquals(View.GONE, shown(video, R.id.tv_video_connecting));
        assertEquals(View.VISIBLE, shown(video, R.id.tv_video_retry));
        // The error line is the connect-failed string followed by a comma. It is compared through
        // the resource, so the check does not depend on the language of the text.
        assertEquals(video.getString(R.string.ty_property_monitor_connect_failed) + ",",
                ((TextView) video.findViewById(R.id.tv_video_error)).getText().toString());

        // Retry puts the screen back into its connecting state.
        video.findViewById(R.id.tv_video_retry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shown(video, R.id.tv_video_connecting));
    }

    @Test
    public void streamThatFailsShowsTheStreamError() {
        PropertyMonitorVideoActivity video = open("cam-3", "Car park camera");
        // For cam-3 the overlay is already up after the idle in open, with no extra looper time.
        assertEquals(View.VISIBLE, shown(video, R.id.cl_masking));
        assertEquals(View.VISIBLE, shown(video, R.id.tv_video_retry));
        assertEquals(View.GONE, shown(video, R.id.tv_status_connected));
        assertEquals(video.getString(R.string.ipc_status_stream_failed) + ",",
                ((TextView) video.findViewById(R.id.tv_video_error)).getText().toString());
    }
}
