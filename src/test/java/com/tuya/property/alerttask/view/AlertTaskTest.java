/*
 * Drives the alert-task screens under Robolectric: routing to the task list, clicking a row into
 * the detail, and submitting a handling note. It also covers loading the next page on an upward
 * drag and the home card produced by the registered service. setUp points cloud.data at the
 * /cloud/tasks/alert resource folder for every test. Router.navigate only records the started
 * intent, so each test reads that intent from the application shadow and builds the activity from
 * it by hand. The submit is observed as an AlertTaskEvent on the channel_alert_task_list bus
 * channel.
 */
package com.tuya.property.alerttask.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.property.alerttask.view.activity.AlertDetailActivity;
import com.tuya.property.alerttask.view.activity.AlertTaskMainActivity;
import com.tuya.property.alerttask.view.api.AbsPropertyAlertTaskService;
import com.tuya.property.take.care.view.TakeCareScreens;
import com.tuya.smart.api.MicroContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AlertTaskEvent;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class AlertTaskTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/tasks/alert").toURI()).getPath());
    }

    @Test
    public void pendingAlertOpensItsDetailAndIsHandled() {
        Application app = RuntimeEnvironment.getApplication();
        // A plain activity serves as the caller for the route.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        Router.navigate(home, "ty_py_eba_alert_task", extras);
        // The started intent is read from the application's shadow; the activity itself is built
        // from it on the next lines.
        Intent listIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertTaskMainActivity.class.getName(), listIntent.getComponent().getClassName());

        AlertTaskMainActivity list = Robolectric.buildActivity(AlertTaskMainActivity.class, listIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = texts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Basement·Pump 2"));
        assertTrue(texts.toString(), texts.contains("Water pressure too low"));

        // A 0 measure spec is UNSPECIFIED in both directions; measuring and laying out creates the
        // view holders so row 0 can be clicked.
        RecyclerView rows = list.findViewById(AlertTaskId.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(AlertDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        List<AlertTaskEvent> events = new ArrayList<>();
        // Observed before the detail opens so an event posted during the submit is captured;
        // observeForever needs no lifecycle owner.
        TuyaLiveBus.with("channel_alert_task_list", AlertTaskEvent.class).observeForever(events::add);
        AlertDetailActivity detail = Robolectric.buildActivity(AlertDetailActivity.class, detailIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        texts = texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Water supply / Pumps"));
        assertTrue(texts.toString(), texts.contains("Repairer Chen"));

        View submit = detail.findViewById(AlertTaskId.tv_submit);
        // Submit starts disabled and is pressed only after a handling note is entered.
        assertTrue(!submit.isEnabled());
        ((EditText) detail.findViewById(AlertTaskId.ed_handle)).setText("Valve reopened");
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One submit must post exactly one event.
        assertEquals(1, events.size());
    }

    /** A finger dragged up at the end of the pending tasks loads their next page, though the twelve rows fit on the screen. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the start command's screen (and its graphics, which measure the rows as it does)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDragToTheEndOfThePendingTasksLoadsTheNextPage() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        Router.navigate(home, "ty_py_eba_alert_task", extras);
        Intent listIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AlertTaskMainActivity list = Robolectric.buildActivity(AlertTaskMainActivity.class, listIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View window = list.getWindow().getDecorView();
        // The start and end points are nine tenths and one fifth of the window height, so the
        // finger moves up across most of the screen.
        TakeCareScreens.drag(window, window.getHeight() * 9 / 10, window.getHeight() / 5);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(AlertTaskId.recycler_view);
        // Twelve first-page rows plus one from the next page make thirteen.
        assertEquals("the twelve pending tasks and the next page's one", 13, rows.getAdapter().getItemCount());
    }

    @Test
    public void homeCardShowsThePendingCount() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The card service is looked up under its abstract class's name through the service
        // manager.
        AbsPropertyAlertTaskService service = MicroContext.getServiceManager()
                .findService(AbsPropertyAlertTaskService.class.getName());
        // The block id b1 is passed directly here instead of through a route extra.
        View card = service.generateModuleView(home, new FrameLayout(home), "b1");
        shadowOf(Looper.getMainLooper()).idle();
        // The expected count is the single pending task in the answer files.
        assertEquals("1 alert tasks to handle", ((TextView) card.findViewById(AlertTaskId.tv_message)).getText().toString());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Depth-first walk that keeps only TextViews for which isShown is true, including those nested
     * in any ViewGroup.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
