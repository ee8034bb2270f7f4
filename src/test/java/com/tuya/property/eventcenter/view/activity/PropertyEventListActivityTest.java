package com.tuya.property.eventcenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.eventcenter.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PropertyEventListActivityTest {

    @Test
    public void pendingEventsOfTheCommunityAreListedUnderTheSortHeader() throws Exception {
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/tasks/event").toURI()).getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyEventListActivity.class)
                .putExtra("community_id", "c1");
        PropertyEventListActivity activity = Robolectric.buildActivity(PropertyEventListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getAdapter().getItemCount());
        View firstRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Door left open", ((TextView) firstRow.findViewById(R.id.tv_event_title)).getText().toString());
        assertEquals("Block 2, gate", ((TextView) firstRow.findViewById(R.id.tv_event_address)).getText().toString());
    }
}
