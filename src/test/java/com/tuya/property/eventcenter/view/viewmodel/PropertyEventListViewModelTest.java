/*
 * Builds a PropertyEventListViewModel on the Robolectric application and initializes it from
 * extras naming community c1 and the LEVEL sort. It then loads events and checks that the first
 * pending event becomes an unhandled row with its title and address. The outcome is read straight
 * from the result LiveData once the main looper drains.
 */
package com.tuya.property.eventcenter.view.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import unnamed.EventItem;
import unnamed.EventPriorityLevel;

@RunWith(RobolectricTestRunner.class)
public class PropertyEventListViewModelTest {

    @Test
    public void pendingEventsOfTheCommunityBecomeRows() throws Exception {
        // Set before the view model is created, so the value is already in place when the load
        // runs.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/tasks/event").toURI()).getPath());
        PropertyEventListViewModel viewModel = new PropertyEventListViewModel(RuntimeEnvironment.getApplication());
        Bundle extras = new Bundle();
        extras.putString("community_id", "c1");
        // Put as a Serializable, so the enum constant itself is passed and not its name.
        extras.putSerializable("sort_type", EventPriorityLevel.LEVEL);
        viewModel.initialize(extras);

        viewModel.loadEvents(false);
        shadowOf(Looper.getMainLooper()).idle();

        // getValue reads the latest value without any observer. It is null if nothing was set, and
        // null then fails the instanceof check below.
        ResultState<PageResult<ArrayList<EventItem>>> state = viewModel.getResultLiveData().getValue();
        assertTrue(state instanceof ResultState.Success);
        PageResult<ArrayList<EventItem>> page = state.getData();
        assertTrue(page.getHasMore());
        EventItem row = page.getData().get(0);
        assertEquals("Water leak", row.getTitle());
        assertEquals("Block 3, basement", row.getAddress());
        assertFalse(row.isHandled());
    }
}
