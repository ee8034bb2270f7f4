/*
 * Tests the alarm task centre reached by the ty_py_sh_alarm_task route: the texts of both tabs,
 * the pending rows laid out above the load-more footer, the footer's visibility during a load,
 * paging by drag and pull-to-refresh, and rebuilding after a rotation. Two layout tests run with
 * the h1400dp qualifier, a screen tall enough for the rows they lay out. The last two tests build
 * the activity from the intent that Router.navigate started, so they hold an ActivityController
 * whose recreate() simulates the rotation.
 */
package com.tuya.property.take.care.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.community.base.mvvm.NavigationRequest;
import com.tuya.property.take.care.view.activity.TakeCareTaskDetailActivity;
import com.tuya.property.take.care.view.activity.TakeCareTaskMainActivity;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.Router;

/** ty_py_sh_alarm_task: the project's alarm tasks in the pending and completed tabs. */
@RunWith(RobolectricTestRunner.class)
public class TakeCareAlarmTaskCentreTest {
    @Before
    public void cloud() {
        // Every test reads its tasks from the cloud selected here.
        TakeCareScreens.useCloud();
    }

    @Test
    public void pendingAndCompletedTabsListTheirTasks() {
        Activity centre = TakeCareScreens.open("ty_py_sh_alarm_task", null);
        assertTrue(centre instanceof TakeCareTaskMainActivity);
        // The test waits for one task text, then checks texts from both tabs together.
        TakeCareScreens.waitForText(centre, "Door open too long");
        List<String> texts = TakeCareScreens.texts(centre);
        assertTrue(texts.toString(), texts.containsAll(List.of("Pending", "Completed",
                "Smoke alarm", "Smoke sensor A", "SOS call", "SOS button", "Door open too long", "Door sensor")));
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void pendingTabLaysOutEveryRowAboveTheFooter() {
        Activity centre = TakeCareScreens.open("ty_py_sh_alarm_task", null);
        TakeCareScreens.waitForText(centre, "Gas leak");
        RecyclerView list = centre.findViewById(HouseHolderViewIds.rv_take_care_task);
        // the swipe layout holds the rows; its load-more footer is laid at its bottom (shown while more loads)
        ViewGroup swipe = (ViewGroup) list.getParent();
        // The footer is the swipe layout's second child; forcing it VISIBLE places it in the
        // layout as it would be during a load.
        View footer = swipe.getChildAt(1);
        footer.setVisibility(View.VISIBLE);
        // Measuring with exact specs of the current size and laying out in the current bounds
        // redoes the layout with the footer shown, without resizing the swipe layout.
        swipe.measure(View.MeasureSpec.makeMeasureSpec(swipe.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(swipe.getHeight(), View.MeasureSpec.EXACTLY));
        swipe.layout(swipe.getLeft(), swipe.getTop(), swipe.getRight(), swipe.getBottom());
        // The 1400dp screen lays out exactly three rows.
        assertEquals(3, list.getChildCount());
        // Child bounds are relative to the list, so adding the list's top puts the last row's
        // bottom in the swipe layout's coordinates, where the footer's top is measured.
        int lastRowBottom = list.getTop() + list.getChildAt(2).getBottom();
        assertTrue(lastRowBottom + " > " + footer.getTop(), lastRowBottom <= footer.getTop());
    }

    @Test
    public void theLoadMoreFooterShowsOnlyWhileTheNextPageLoads() {
        Activity centre = TakeCareScreens.open("ty_py_sh_alarm_task", null);
        TakeCareScreens.waitForText(centre, "Gas leak");
        // The footer text is absent before any load starts.
        assertFalse(TakeCareScreens.texts(centre).contains("Loading…"));
        SwipeToLoadLayout pending = centre.findViewById(HouseHolderViewIds.swipeToLoadLayout);
        // setLoadingMore(true) starts loading the next page and shows the footer straight away.
        pending.setLoadingMore(true);
        assertTrue(TakeCareScreens.texts(centre).contains("Loading…"));
        // The test waits up to 3000 ms for the load to end; the footer text must then be gone.
        TakeCareScreens.settle(() -> !pending.isLoadingMore(), 3000);
        assertFalse(TakeCareScreens.texts(centre).contains("Loading…"));
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void aDragToTheEndShowsTheNextPageAndAPullAtTheTopRefreshes() {
        Activity centre = TakeCareScreens.open("ty_py_sh_alarm_task", null);
        TakeCareScreens.waitForText(centre, "Gas leak");
        SwipeToLoadLayout pending = centre.findViewById(HouseHolderViewIds.swipeToLoadLayout);
        // The drag runs upward; for example, in a 1000 px layout it goes from y=750 to y=250,
        // which reaches the end of the list and loads the next page.
        TakeCareScreens.drag(pending, pending.getHeight() * 3 / 4, pending.getHeight() / 4);
        TakeCareScreens.waitForText(centre, "Water leak");
        assertTrue(TakeCareScreens.texts(centre).toString(), TakeCareScreens.texts(centre).containsAll(List.of("Gas leak", "Water leak")));
        // a pull down at the top asks for the first page again, which replaces the list
        TakeCareScreens.drag(pending, pending.getHeight() / 4, pending.getHeight() * 3 / 4);
        // The wait ends as soon as the next page's task disappears, which means the first page has
        // replaced the list.
        TakeCareScreens.settle(() -> !TakeCareScreens.texts(centre).contains("Water leak"), 3000);
        // Putting both checks in one list makes a failure show them together.
        assertEquals(TakeCareScreens.texts(centre).toString(), List.of(false, true),
                List.of(TakeCareScreens.texts(centre).contains("Water leak"), TakeCareScreens.texts(centre).contains("Gas leak")));
    }

    @Test
    public void theCentreIsRebuiltAfterARotation() {
        // Router.navigate only starts an intent; that intent is then taken and built into a
        // controller so that recreate() can be called on it.
        Router.navigate(Router.build(TakeCareScreens.host(), "ty_py_sh_alarm_task", null));
        ActivityController<TakeCareTaskMainActivity> centre = Robolectric.buildActivity(TakeCareTaskMainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TakeCareScreens.waitForText(centre.get(), "Door open too long");
        // recreate() destroys the activity and builds a new one, as a configuration change does;
        // waiting again proves the new instance loads its tasks.
        centre.recreate();
        TakeCareScreens.waitForText(centre.get(), "Door open too long");
        assertTrue(TakeCareScreens.texts(centre.get()).contains("Door open too long"));
    }

    @Test
    public void aScreenOpenedByTheViewModelIsNotOpenedAgainAfterARotation() {
        Router.navigate(Router.build(TakeCareScreens.host(), "ty_py_sh_alarm_task", null));
        ActivityController<TakeCareTaskMainActivity> centre = Robolectric.buildActivity(TakeCareTaskMainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TakeCareScreens.waitForText(centre.get(), "Door open too long");
        // The view model, not a click, asks for the detail screen here.
        centre.get().getActivityViewModel().navigate(new NavigationRequest(null, TakeCareTaskDetailActivity.class, null, 0, false));
        assertEquals(TakeCareTaskDetailActivity.class.getName(),
                shadowOf(centre.get()).getNextStartedActivity().getComponent().getClassName());
        // After recreate(), centre.get() is the new instance, and it must start nothing, so the
        // earlier request does not open the detail again.
        centre.recreate();
        assertNull(shadowOf(centre.get()).getNextStartedActivity());
    }
}
