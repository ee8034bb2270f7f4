/*
 * Tests the work order detail screen and the repair commit screen against cloud answers from a
 * test resource folder. openDetail routes to "workbenchOrderDetail" with block b1 and an order
 * number, checks which screen the route targets, builds it and drains the main looper. texts
 * gathers every visible text view. The tests cover accepting a pending order, going from a
 * processing order to the commit screen and finishing it, submitting a remark after choosing a
 * paid service, keeping a draft when leaving the screen, and a refused finish that closes the
 * screen with result code 400.
 */
package com.tuya.smart.workorder.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tuya.smart.workorder.management.activity.WorkOrderDetailActivity;
import com.tuya.smart.workorder.management.activity.WorkOrderRepairCommitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailTest {

    @Before
    public void setUp() throws Exception {
        // Going through toURI decodes escaped characters such as %20 in the resource URL, which
        // URL.getPath would keep, so the folder path is a real file path.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/tasks/workorder").toURI()).getPath());
    }

    @Test
    public void detailLinkShowsThePendingOrderWhichIsAccepted() {
        // SO1001 is a pending order in the cloud data.
        WorkOrderDetailActivity detail = openDetail("SO1001");
        List<String> texts = texts(detail.getWindow().getDecorView());
        // The whole text list is the failure message, so a miss shows what the screen displayed.
        assertTrue(texts.toString(), texts.contains("Block 3, Room 402"));
        assertTrue(texts.toString(), texts.contains("Kitchen tap leaks"));
        assertTrue(texts.toString(), texts.contains("Order no.: SO1001"));

        // Draining the looper after the click delivers the accept reply and its toast.
        detail.findViewById(R.id.btn_order_action_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Work order accepted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void processingOrderIsFinishedFromTheRepairScreen() {
        WorkOrderDetailActivity detail = openDetail("SO1002");
        TextView action = detail.findViewById(R.id.btn_order_action_accept);
        // For a processing order the same action button reads "Submit".
        assertEquals("Submit", action.getText().toString());
        action.performClick();
        // The click starts the commit screen; Robolectric records the intent, which must carry the
        // order number.
        Intent commitIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(WorkOrderRepairCommitActivity.class.getName(), commitIntent.getComponent().getClassName());
        assertEquals("SO1002", commitIntent.getStringExtra("order_no"));

        // Built from the recorded intent, so the commit screen receives exactly the extras the
        // detail screen sent.
        WorkOrderRepairCommitActivity commit = Robolectric.buildActivity(WorkOrderRepairCommitActivity.class, commitIntent).setup().get();
        View submit = commit.findViewById(R.id.btn_commit);
        // an empty handling text keeps the button off
        assertFalse(submit.isEnabled());
        ((EditText) commit.findViewById(R.id.et_order_record_content)).setText("Tap washer replaced");
        ((RadioGroup) commit.findViewById(R.id.rg_progress)).check(R.id.rb_area_completed);
        // With handling text entered and "completed" chosen, the submit button is enabled.
        assertTrue(submit.isEnabled());
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Work order finished", ShadowToast.getTextOfLatestToast());
        // On success the screen returns RESULT_OK and closes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(commit).getResultCode());
        assertTrue(commit.isFinishing());
    }

    @Test
    public void remarkCanBeSubmittedAfterTheCompletedFlowChosePaidService() {
        // Starts the commit screen directly with only an order number, without going through the
        // detail screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderRepairCommitActivity.class);
        intent.putExtra("order_no", "SO1005");
        WorkOrderRepairCommitActivity commit = Robolectric.buildActivity(WorkOrderRepairCommitActivity.class, intent).setup().get();
        RadioGroup progress = commit.findViewById(R.id.rg_progress);
        progress.check(R.id.rb_area_completed);
        // Opens the service type choice as an AlertDialog list.
        commit.findViewById(R.id.rl_service_type).performClick();
        // the first choice is the paid service
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // Switching to a note after the paid service was chosen must still let the remark be
        // submitted.
        progress.check(R.id.rb_note);
        ((EditText) commit.findViewById(R.id.et_order_record_content)).setText("Part ordered");
        assertTrue(commit.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void leavingTheRepairScreenKeepsTheDraftForTheNextVisit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderRepairCommitActivity.class);
        intent.putExtra("order_no", "SO1003");
        WorkOrderRepairCommitActivity first = Robolectric.buildActivity(WorkOrderRepairCommitActivity.class, intent).setup().get();
        ((EditText) first.findViewById(R.id.et_order_record_content)).setText("Waiting for the part");
        // Leaving with the back key keeps the text as a draft for this order.
        first.onBackPressed();

        // A new instance opened with the same intent, and so the same order number, gets the draft
        // back.
        WorkOrderRepairCommitActivity again = Robolectric.buildActivity(WorkOrderRepairCommitActivity.class, intent).setup().get();
        assertEquals("Waiting for the part", ((EditText) again.findViewById(R.id.et_order_record_content)).getText().toString());
        // The counter shows the draft's length over the limit: "Waiting for the part" is 20
        // characters, giving "20/150".
        assertEquals("20/150", ((TextView) again.findViewById(R.id.tv_input_length)).getText().toString());
        // The restored draft alone enables the submit button; no progress option is chosen in this
        // test.
        assertTrue(again.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void finishRefusedBecauseTheOrderWentBackToDispatchClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderRepairCommitActivity.class);
        intent.putExtra("order_no", "SO1004");
        // The order is sent as "Processing", while the cloud's finish reply for SO1004 is a
        // refusal.
        intent.putExtra("order_status", "Processing");
        WorkOrderRepairCommitActivity commit = Robolectric.buildActivity(WorkOrderRepairCommitActivity.class, intent).setup().get();
        ((EditText) commit.findViewById(R.id.et_order_record_content)).setText("Done");
        ((RadioGroup) commit.findViewById(R.id.rg_progress)).check(R.id.rb_area_completed);
        // The refused finish shows an AlertDialog rather than a toast.
        commit.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog closes the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Result code 400 plus a finish=true extra tell the caller the order moved back to
        // dispatch.
        assertEquals(400, shadowOf(commit).getResultCode());
        assertTrue(shadowOf(commit).getResultIntent().getBooleanExtra("finish", false));
        assertTrue(commit.isFinishing());
    }

    /**
     * Routes from the application context, so the started intent is recorded on the application's
     * shadow, not on an activity's.
     */
    private static WorkOrderDetailActivity openDetail(String orderNo) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        extras.putString("service_order_no", orderNo);
        // The router builds the request from the extras and then navigates with it.
        Router.navigate(Router.build(app, "workbenchOrderDetail", extras));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown leaves out views that are hidden or inside a hidden parent, so the list holds
        // only what can be seen.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
