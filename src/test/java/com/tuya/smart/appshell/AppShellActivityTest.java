/*
 * Drives the app shell end to end under Robolectric: the "home" route must start AppShellActivity,
 * whose second tab shows the workbench. Before each test a cloud-data directory and a current
 * block id are set so the workbench has data to show. openWorkbench opens the shell and selects
 * that tab, texts collects the visible texts for assertions, and tapTile clicks a service tile in
 * edit mode. The main looper is idled after each step so posted work and rebinds finish before the
 * checks. A separate test builds the group adapter alone with a recording observable to count how
 * many grids stay registered.
 */
package com.tuya.smart.appshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.appshell.activity.AppShellActivity;
import com.tuya.smart.workbench.adapter.WorkBenchConfigAppAdapter;
import com.tuya.smart.workbench.domain.bean.WorkBenchItemBean;
import com.tuya.smart.workbench.domain.bean.WorkBenchTypeBean;
import com.tuya.smart.workbench.observe.IObservable;
import com.tuya.smart.workbench.observe.IObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
// own sandbox: the splash test's static check state must not meet this test's app
@Config(instrumentedPackages = "com.tuya.smart.appshell")
public class AppShellActivityTest {

    @Before
    public void setUp() {
        // Points the cloud.data system property at the /cloud/home/shell test resource;
        // getResource returns null if that folder is missing, and getPath then throws.
        System.setProperty("cloud.data", getClass().getResource("/cloud/home/shell").getPath());
        // Sets the current block to b1 before any screen opens.
        PreferencesUtil.set("currentBlockId", "b1");
    }

    @Test
    public void homeLinkOpensTheShellWhoseSecondTabListsTheProjectsServices() {
        ActivityController<AppShellActivity> controller = openWorkbench();
        AppShellActivity shell = controller.get();
        List<String> texts = texts(shell.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Workbench"));
        // texts keeps only shown views, so a label that exists but is hidden does not make this
        // fail.
        assertTrue(texts.toString(), !texts.contains("Sunny Garden"));
        assertTrue(texts.toString(), texts.contains("Management"));
        assertTrue(texts.toString(), texts.contains("Picture patrol"));
        assertTrue(texts.toString(), texts.contains("Quick applications (4/8)"));
        // Runs the shell through the rest of its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void removingAQuickApplicationLowersTheCount() {
        ActivityController<AppShellActivity> controller = openWorkbench();
        View screen = controller.get().getWindow().getDecorView();
        // Edit mode must be on before taps change the quick applications.
        screen.findViewById(R.id.tv_quick_app_edit).performClick();
        tapTile(screen, "Picture patrol");
        // In edit mode the tap on Picture patrol raises the count from 4 to 5, and the tap on Call
        // elevator below brings it back to 4.
        assertTrue(texts(screen).toString(), texts(screen).contains("Quick applications (5/8)"));
        tapTile(screen, "Call elevator");
        assertTrue(texts(screen).toString(), texts(screen).contains("Quick applications (4/8)"));
        controller.pause().stop().destroy();
    }

    /** Rows bound again (the groups set anew) leave one grid per row listening to the quick applications. */
    @Test
    public void groupsShownAgainKeepOneListeningGridPerRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<IObserver> listening = new ArrayList<>();
        // The observable only records who is registered, so the test can count the grids still
        // listening.
        WorkBenchConfigAppAdapter groups = new WorkBenchConfigAppAdapter(activity, new IObservable() {
            @Override
            public void addObserver(IObserver observer) {
                listening.add(observer);
            }

            public void removeObserver(IObserver observer) {
                listening.remove(observer);
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(groups);
        activity.setContentView(list);
        WorkBenchItemBean patrol = new WorkBenchItemBean();
        patrol.setServiceCode("patrol");
        patrol.setServiceName("Picture patrol");
        WorkBenchTypeBean management = new WorkBenchTypeBean();
        management.setGroupName("Management");
        management.setCommunityServiceList(new ArrayList<>(Collections.singletonList(patrol)));
        groups.setData(Collections.singletonList(management));
        shadowOf(Looper.getMainLooper()).idle();
        // Setting the same single group a second time, with an idle between, makes the row bind
        // again; if the earlier grid stayed registered the list would hold two observers.
        groups.setData(Collections.singletonList(management));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listening.size());
    }

    /**
     * Routes "home" from the application, checks the started intent names AppShellActivity, builds
     * the shell from that intent and clicks the second of the three tabs.
     */
    private static ActivityController<AppShellActivity> openWorkbench() {
        Application app = RuntimeEnvironment.getApplication();
        Router.navigate(app, "home");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppShellActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<AppShellActivity> controller = Robolectric.buildActivity(AppShellActivity.class, started).setup();
        // Idling lets work the shell posted during setup run before the tab bar is read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup bar = controller.get().findViewById(R.id.appshell_tab_bar);
        assertEquals(3, bar.getChildCount());
        // Index 1 is the second tab, the workbench.
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps the first service tile named so (the quick applications stand above the groups). */
    private static void tapTile(View screen, String name) {
        ArrayList<View> names = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the name, ignoring case; with no
        // match, get(0) throws.
        screen.findViewsWithText(names, name, View.FIND_VIEWS_WITH_TEXT);
        ((View) names.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk that adds each shown TextView's text, parents before children; isShown is
     * false if the view or any ancestor is not visible.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
