/*
 * Exercises the event center screens in the order a user reaches them. The link opens the pending
 * list for community c1, a tap on a row opens that event's detail, and the handle or misreport
 * button opens the handling screen for a result. Each step reads the intent the previous screen
 * started, checks its target class, builds that screen and drains the main looper. The handling
 * tests check that commit is enabled only after text is entered, and that submitting ends with
 * RESULT_OK.
 */
package com.tuya.property.eventcenter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.eventcenter.view.activity.PropertyEventDetailActivity;
import com.tuya.property.eventcenter.view.activity.PropertyEventHandleActivity;
import com.tuya.property.eventcenter.view.activity.PropertyEventListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import unnamed.Router;

/**
 * ty_py_event_center: the pending list, an event's detail and its handling, each reached as the
 * program reaches it (the link, a tap on a row, the handle button).
 */
@RunWith(RobolectricTestRunner.class)
public class EventCenterJobTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/tasks/event").toURI()).getPath());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails with the expected and actual class names when a tap launches a different screen. A
        // null intent, meaning nothing was started, throws here instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static RecyclerView pendingList(Activity screen) {
        // Without this measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private PropertyEventDetailActivity openDetailOfFirstPendingEvent() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, "syteNo://ty_py_event_center?community_id=c1");
        PropertyEventListActivity list = start(PropertyEventListActivity.class, shadowOf(host).getNextStartedActivity());
        // Adapter position 1 holds the first event, the one the list test finds titled Door left
        // open.
        pendingList(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The detail is started by the list screen, so its intent is read from the list's shadow
        // and not from the host's.
        return start(PropertyEventDetailActivity.class, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void theLinkListsThePendingEventsOfTheCommunity() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, "syteNo://ty_py_event_center?community_id=c1");
        PropertyEventListActivity screen = start(PropertyEventListActivity.class, shadowOf(host).getNextStartedActivity());

        RecyclerView list = pendingList(screen);
        // Of the three adapter items, the first event sits at position 1, not 0.
        assertEquals(3, list.getAdapter().getItemCount());
        View firstRow = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Door left open", ((TextView) firstRow.findViewById(R.id.tv_event_title)).getText().toString());
    }

    @Test
    public void tappingAnEventShowsItsDetailWithTheHandleActions() {
        PropertyEventDetailActivity detail = openDetailOfFirstPendingEvent();

        assertEquals("Door left open", ((TextView) detail.findViewById(R.id.tv_event_title)).getText().toString());
        assertEquals("Gate sensor 2", ((TextView) detail.findViewById(R.id.tv_event_device_name)).getText().toString());
        // A pending event shows the handle action block and keeps the handle panel gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_handle_action).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.cl_handle_panel).getVisibility());
    }

    @Test
    public void handlingTheEventSubmitsTheRecordAndReportsSuccessToTheDetail() {
        PropertyEventDetailActivity detail = openDetailOfFirstPendingEvent();
        detail.findViewById(R.id.btn_commit).performClick();
        // Read as a start for result so that the request code can be checked.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        PropertyEventHandleActivity handle = start(PropertyEventHandleActivity.class, request.intent);

        // Commit starts disabled and becomes enabled once the handle text is entered.
        assertFalse(handle.findViewById(R.id.btn_commit).isEnabled());
        ((EditText) handle.findViewById(R.id.et_event_handle)).setText("Door closed");
        assertTrue(handle.findViewById(R.id.btn_commit).isEnabled());
        handle.findViewById(R.id.btn_commit).performClick();
        // Drains work posted after the submit, so the result code and the finishing state are
        // settled before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(handle).getResultCode());
        assertTrue(handle.isFinishing());
    }

    @Test
    public void aMisreportPostsTheCommunityStatusAndContentUnderTheirNames() {
        PropertyEventDetailActivity detail = openDetailOfFirstPendingEvent();
        detail.findViewById(R.id.btn_mistake_report).performClick();
        // Takes the same route as handling but through the misreport button; start still checks
        // that the intent targets the handle screen.
        PropertyEventHandleActivity handle = start(PropertyEventHandleActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent);
        ((EditText) handle.findViewById(R.id.et_event_handle)).setText("No one there");
        handle.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the case {"communityId": "c1", "status": 2, "content": "No one there"} answers success.
        assertEquals(Activity.RESULT_OK, shadowOf(handle).getResultCode());
    }
}
