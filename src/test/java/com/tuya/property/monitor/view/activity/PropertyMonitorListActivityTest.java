/*
 * Robolectric tests of the camera list screen. Each test routes the real-time-monitoring link for
 * community b1 from a bare host and builds the list activity from the resulting intent. The tests
 * then work only through shown text: they find a label, tap its nearest clickable ancestor and
 * read the visible texts again. Tapping a camera loads its device config off the main thread
 * before the video screen starts, so settle polls with real sleeps and advanced looper time until
 * that start is recorded.
 */
package com.tuya.property.monitor.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ModuleAppManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class PropertyMonitorListActivityTest {
    /**
     * A bare activity whose only job is to start the routed links.
     */
    private Activity host;

    @Before
    public void setUp() {
        // The same canned data folder that the video screen test uses.
        System.setProperty("cloud.data", getClass().getResource("/cloud/eba/video").getPath());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The router table is read once per process; later tests that add routers need a fresh one. */
    @After
    public void tearDown() throws Exception {
        // The router singleton is cleared by reflection; passing null as the object is how a
        // static field is set.
        Field instance = ModuleAppManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void texts(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children, so the list holds
        // only what is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first depth-first match, or null when no TextView shows exactly this text.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View view) {
        View target = view;
        // Labels are often not clickable themselves, so the walk climbs parents until one is
        // clickable. It stops at the top of the view tree, whose parent is not a View, and clicks
        // that view.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device config loads on a background task, then the screen opens after a short delay. */
    private static void settle(Activity from) throws InterruptedException {
        // Up to 100 rounds of a 50 ms real sleep, letting the background load finish, followed by
        // 100 ms of main-looper time for the delayed start. It stops as soon as a started activity
        // is recorded and asserts nothing itself.
        for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private PropertyMonitorListActivity open() {
        Bundle extras = new Bundle();
        extras.putString("community_id", "b1");
        Router.navigate(host, "ty_py_real_time_monitoring", extras);
        // getNextStartedActivity also consumes the recorded intent.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        PropertyMonitorListActivity list = Robolectric.buildActivity(PropertyMonitorListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void groupOpensItsCamerasAndACameraOpensTheLiveVideo() throws Exception {
        PropertyMonitorListActivity list = open();
        View root = list.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        // The collected texts are the failure message, so a failed check shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("All groups", "Main gate", "Car park")));

        tap(findText(root, "Main gate"));
        shown.clear();
        texts(root, shown);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Gate camera", "Guard room camera")));
        // Once Main gate is chosen, the other group's label is no longer visible.
        assertFalse(shown.contains("Car park"));

        tap(findText(root, "Gate camera"));
        // Waits on the list activity, because the list is what starts the video screen.
        settle(list);
        Intent video = shadowOf(list).getNextStartedActivity();
        assertNotNull(video);
        assertEquals(PropertyMonitorVideoActivity.class.getName(), video.getComponent().getClassName());
        // The video intent carries the tapped camera's id and name as extras.
        assertEquals("cam-1", video.getStringExtra("device_id"));
        assertEquals("Gate camera", video.getStringExtra("device_name"));
    }

    @Test
    public void aGroupWithNoCamerasSaysSo() {
        PropertyMonitorListActivity list = open();
        View root = list.getWindow().getDecorView();
        // In this data Back gate has no cameras.
        tap(findText(root, "Back gate"));
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        assertTrue(shown.toString(), shown.contains("No cameras here"));
    }

    @Test
    public void spaceTreeDescendsIntoABuildingAndKeepsTheTrail() {
        PropertyMonitorListActivity list = open();
        View root = list.getWindow().getDecorView();
        tap(findText(root, "Tower 1"));
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        // The trail shows the space with a trailing slash, then the building, while sibling
        // buildings drop out of view.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Garden estate/", "Tower 1", "Lobby camera")));
        assertFalse(shown.contains("Tower 2"));
    }
}
