package com.tuya.property.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.view.PatrolScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** ty_py_pic_patrol: the pending and done tabs list the community's picture patrol tasks; a row opens its task. */
@RunWith(RobolectricTestRunner.class)
public class PropertyPatrolListActivityTest {
    @Before
    public void setUp() {
        PatrolScreens.useCloud();
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the start command's screen: the rows fill less than it
    public void bothTabsListTheirTasksAndARowOpensItsTask() {
        Bundle extras = new Bundle();
        extras.putString("community_id", "c1");
        Activity list = PatrolScreens.open("ty_py_pic_patrol", extras);
        assertTrue(list instanceof PropertyPatrolListActivity);
        PatrolScreens.waitForText(list, "Roof picture patrol");
        List<String> texts = PatrolScreens.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("Picture patrol", "Pending", "Done",
                "Lobby picture patrol", "In progress", "Garage picture patrol", "Not started",
                "Roof picture patrol", "Completed")));

        ViewPager pager = list.findViewById(PatrolIds.view_pager);
        RecyclerView pending = (RecyclerView) ((android.view.ViewGroup) pager.getChildAt(0)).findViewById(PatrolIds.rv_event_center_list);
        View firstRow = pending.getLayoutManager().findViewByPosition(0);
        // A row is as high as its texts: the second task is laid out below the first, inside the list.
        View secondRow = pending.getLayoutManager().findViewByPosition(1);
        assertTrue(secondRow != null && secondRow.getTop() >= firstRow.getBottom() && secondRow.getBottom() <= pending.getHeight());
        firstRow.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PropertyPatrolTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
