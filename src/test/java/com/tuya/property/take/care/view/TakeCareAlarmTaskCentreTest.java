package com.tuya.property.take.care.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.take.care.view.activity.TakeCareTaskMainActivity;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** ty_py_sh_alarm_task: the project's alarm tasks in the pending and completed tabs. */
@RunWith(RobolectricTestRunner.class)
public class TakeCareAlarmTaskCentreTest {
    @Before
    public void cloud() {
        TakeCareScreens.useCloud();
    }

    @Test
    public void pendingAndCompletedTabsListTheirTasks() {
        Activity centre = TakeCareScreens.open("ty_py_sh_alarm_task", null);
        assertTrue(centre instanceof TakeCareTaskMainActivity);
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
        // the load-more footer is laid in the swipe layout (while more loads)
        View footer = ((View) list.getParent()).findViewById(HouseHolderViewIds.swipeToLoadLayout);
        assertEquals(3, list.getChildCount());
        int lastRowBottom = list.getTop() + list.getChildAt(2).getBottom();
        assertTrue(lastRowBottom + " > " + footer.getTop(), lastRowBottom <= footer.getTop());
    }

    @Test
    public void theLoadMoreFooterShowsOnlyWhileTheNextPageLoads() {
        Activity centre = TakeCareScreens.open("ty_py_sh_alarm_task", null);
        TakeCareScreens.waitForText(centre, "Gas leak");
        assertFalse(TakeCareScreens.texts(centre).contains("Loading…"));
        SwipeToLoadLayout pending = centre.findViewById(HouseHolderViewIds.swipeToLoadLayout);
        pending.setLoadingMore(true);
        assertTrue(TakeCareScreens.texts(centre).contains("Loading…"));
        TakeCareScreens.settle(() -> !pending.isLoadingMore(), 3000);
        assertFalse(TakeCareScreens.texts(centre).contains("Loading…"));
    }
}
