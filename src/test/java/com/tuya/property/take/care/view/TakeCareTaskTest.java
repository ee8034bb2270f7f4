/*
 * Robolectric tests of the detail screen, opened by the ty_py_takecare_detail link with a
 * push-like bundle. Each test waits until a known text is visible before checking anything. One
 * test follows the handle button to the handle screen, where submitting an empty note leaves it
 * open and submitting with a note finishes it with RESULT_OK. Others check that a completed task
 * shows its handler record without buttons and a pending one shows no record labels. The remaining
 * tests lay the window out at 1080x1920 and check that texts sit above the buttons, each label
 * sits above its value, and ten contacts stack inside a scroll.
 */
package com.tuya.property.take.care.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tuya.property.take.care.view.activity.TakeCareTaskDetailActivity;
import com.tuya.property.take.care.view.activity.TakeCareTaskHandleActivity;
import com.tuya.smart.widget.common.edittextwithwordcount.TYCommonEditTextWithWordCount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * ty_py_takecare_detail shows an alarm task and hands it to the handle screen, whose submit needs a note.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeCareTaskTest {
    @Before
    public void cloud() {
        TakeCareScreens.useCloud();
    }

    /** What a push of a task hands the detail link. */
    private static Bundle push(String houseId, String taskId) {
        // from_push marks the bundle as coming from a push, while the community, house and task
        // ids choose the task whose cloud answer is shown.
        Bundle push = new Bundle();
        push.putBoolean("from_push", true);
        push.putString("community_id", "b1");
        push.putString("house_id", houseId);
        push.putString("task_id", taskId);
        return push;
    }

    @Test
    public void detailFromPushShowsTheTaskAndItIsHandledWithANote() {
        // open builds a host activity, navigates the link, then starts the next started activity
        // and idles it for 300 ms.
        Activity detail = TakeCareScreens.open("ty_py_takecare_detail", push("r101", "e1"));
        assertTrue(detail instanceof TakeCareTaskDetailActivity);
        // waitForText idles for up to 3000 ms until the text is among the visible text views, so
        // the task has loaded.
        TakeCareScreens.waitForText(detail, "Grandpa Zhang");
        List<String> texts = TakeCareScreens.texts(detail);
        assertTrue(texts.toString(), texts.contains("Smoke alarm"));
        assertTrue(texts.contains("Smoke sensor A"));
        // The expected line has two spaces between the name and the phone, and contains compares
        // whole strings exactly.
        assertTrue(texts.contains("Wang Fang  13900000003"));
        assertEquals(View.VISIBLE, detail.findViewById(HouseHolderViewIds.cl_bottom).getVisibility());

        // The click starts the handle screen, and next() takes that intent from the shadow
        // application and builds it.
        detail.findViewById(HouseHolderViewIds.btn_handle).performClick();
        Activity handle = TakeCareScreens.next();
        assertTrue(handle instanceof TakeCareTaskHandleActivity);

        handle.findViewById(ViewIds.btn_submit).performClick();
        // The condition is never true, so this waits the full 800 ms, giving the refused submit
        // time to come back; the screen must still be open after that.
        TakeCareScreens.settle(() -> false, 800);
        assertTrue("an empty note is refused by the cloud", !handle.isFinishing());

        ((TYCommonEditTextWithWordCount) handle.findViewById(ViewIds.et_handle)).setText("Visited, false smoke from cooking");
        handle.findViewById(ViewIds.btn_submit).performClick();
        // With a note, the submit succeeds and finishes the screen, which is awaited for up to
        // 3000 ms.
        TakeCareScreens.settle(handle::isFinishing, 3000);
        assertTrue(handle.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(handle).getResultCode());
    }

    @Test
    public void aCompletedTaskHasNoButtonsAndAPendingOneNoEmptyRecord() {
        // Task e0 in house r202 is a completed one, and Door closed is text from its handler
        // record.
        Activity completed = TakeCareScreens.open("ty_py_takecare_detail", push("r202", "e0"));
        TakeCareScreens.waitForText(completed, "Door closed");
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // button bar also passes.
        assertFalse(completed.findViewById(HouseHolderViewIds.btn_handle).isShown());
        assertFalse(completed.findViewById(HouseHolderViewIds.btn_misreport).isShown());
        assertTrue(TakeCareScreens.texts(completed).containsAll(List.of("Handler record", "Keeper Li", "Door closed")));

        Activity pending = TakeCareScreens.open("ty_py_takecare_detail", push("r101", "e1"));
        TakeCareScreens.waitForText(pending, "Grandpa Zhang");
        assertTrue(pending.findViewById(HouseHolderViewIds.btn_misreport).isShown());
        List<String> texts = TakeCareScreens.texts(pending);
        // texts collects only visible views with text, so labels inside a hidden record section do
        // not appear.
        for (String label : List.of("Handler record", "Handler name", "Handle time", "Handler note", "Pic record")) {
            assertFalse(label, texts.contains(label));
        }
    }

    @Test
    public void detailDrawsTheTaskTextsInTheWindowAboveTheButtons() {
        Activity detail = TakeCareScreens.open("ty_py_takecare_detail", push("r101", "e1"));
        TakeCareScreens.waitForText(detail, "Grandpa Zhang");
        View window = detail.getWindow().getDecorView();
        // This is the same layout as drawnInWindow, done inline because the buttons' top is needed
        // as a bound.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        int[] at = new int[2];
        detail.findViewById(HouseHolderViewIds.btn_handle).getLocationInWindow(at);
        // Every task text checked below must end at or above this y.
        int buttonsTop = at[1];
        for (int id : new int[] {HouseHolderViewIds.tv_task_title, HouseHolderViewIds.tv_take_care_person}) {
            View text = detail.findViewById(id);
            text.getLocationInWindow(at);
            // at[1] > 0 requires the text to start below the window's top edge.
            assertTrue(text.isShown() && text.getHeight() > 0 && at[1] > 0);
            assertTrue(at[1] + " + " + text.getHeight() + " > " + buttonsTop, at[1] + text.getHeight() <= buttonsTop);
        }
        assertTrue(buttonsTop < 1920);
    }

    @Test
    public void eachLabelStandsAboveItsValueAndTenContactsStackInAScroll() {
        Activity detail = TakeCareScreens.open("ty_py_takecare_detail", push("r101", "e2"));
        // Waiting for the tenth contact's line means all contacts are bound before positions are
        // read.
        TakeCareScreens.waitForText(detail, "Contact 10  13900000110");
        // drawnInWindow also lays the window out at 1080x1920, which gives the positions read
        // below.
        assertTrue("the buttons are drawn", TakeCareScreens.drawnInWindow(detail, HouseHolderViewIds.btn_misreport));
        // The pairs are listed in expected top-to-bottom order. below carries the previous value's
        // bottom, so each label must start under it and its value must start at least one label
        // height lower.
        int[][] pairs = {{HouseHolderViewIds.tv_emergency_contact_label, HouseHolderViewIds.ll_emergency_contacts},
                {HouseHolderViewIds.tv_handler_label, HouseHolderViewIds.ll_handlers},
                {HouseHolderViewIds.tv_take_care_device_id_label, HouseHolderViewIds.tv_take_care_device_id},
                {HouseHolderViewIds.tv_take_care_device_name_label, HouseHolderViewIds.tv_take_care_device_name},
                {HouseHolderViewIds.tv_take_care_device_type_label, HouseHolderViewIds.tv_take_care_device_type},
                {HouseHolderViewIds.tv_take_care_geographical_lable, HouseHolderViewIds.tv_take_care_geographical},
                {HouseHolderViewIds.tv_take_care_install_location_label, HouseHolderViewIds.tv_take_care_install_location},
                {HouseHolderViewIds.tv_take_care_person_lable, HouseHolderViewIds.tv_take_care_person},
                {HouseHolderViewIds.tv_take_care_specific_location_label, HouseHolderViewIds.tv_take_care_specific_location},
                {HouseHolderViewIds.tv_take_care_status_label, HouseHolderViewIds.tv_take_care_status},
                {HouseHolderViewIds.tv_take_care_time_label, HouseHolderViewIds.tv_take_care_time}};
        int[] at = new int[2];
        int below = 0;
        for (int[] pair : pairs) {
            TextView label = detail.findViewById(pair[0]);
            label.getLocationInWindow(at);
            assertTrue(label.getText() + " above " + below, label.getText().length() > 0 && at[1] >= below);
            detail.findViewById(pair[1]).getLocationInWindow(at);
            assertTrue(label.getText() + " before its value", at[1] >= below + label.getHeight());
            below = at[1] + detail.findViewById(pair[1]).getHeight();
        }
        ViewGroup contacts = detail.findViewById(HouseHolderViewIds.ll_emergency_contacts);
        // Task e2 has ten contacts, each as one child row.
        assertEquals(10, contacts.getChildCount());
        for (int i = 1; i < 10; i++) {
            // Each row's bottom equals the next row's top, so the rows are stacked vertically with
            // no gap and no overlap.
            assertEquals("one under another", contacts.getChildAt(i - 1).getBottom(), contacts.getChildAt(i).getTop());
        }
        View scroll = contacts;
        // The loop climbs parents to the nearest NestedScrollView and stops at the decor view,
        // whose parent is not a View.
        while (!(scroll instanceof NestedScrollView) && scroll.getParent() instanceof View) {
            scroll = (View) scroll.getParent();
        }
        // The same scroll view must hold both the contacts and the misreport button, so they
        // scroll together.
        assertTrue("the contacts and the buttons scroll", scroll instanceof NestedScrollView
                && scroll.findViewById(HouseHolderViewIds.btn_misreport) != null);
    }
}
