/*
 * Robolectric tests drive the housekeeper-help screens end to end. Each test points the
 * "cloud.data" system property at a resource folder of canned responses and opens a screen by
 * routing a link from a bare host activity. It then drains the main looper so that loaded data
 * reaches the views, and checks lists, empty views and the finish button. The open helper asserts
 * that the router resolved the link to the expected activity before building it, so a wrong route
 * fails there rather than at a later view lookup. Lists are measured and laid out at a fixed size
 * so that RecyclerView has bound rows for getChildAt to return.
 */
package com.tuya.property.help.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.help.biz.ButlerHelpIds;
import com.tuya.property.help.view.activity.ButterHelpDetailActivity;
import com.tuya.property.help.view.activity.ButterHelpHomeActivity;
import com.tuya.property.help.view.activity.HelpTaskHomeActivity;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.Router;

/**
 * Housekeeper help: the orders of a project by status tab, an owner's pending tasks from a scanned
 * code, and finishing an order from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ButterHelpJobTest {

    @Before
    public void setUp() throws Exception {
        // Default data set for every test. Tests that need another folder call useCloud again; the
        // later setProperty replaces this value, so it must run before any screen is opened.
        useCloud("/cloud/tasks/help");
    }

    private void useCloud(String folder) throws Exception {
        // The resource URL is turned into a file path through its URI, so escaped characters in
        // the path are decoded. A folder that is not on the classpath makes getResource return
        // null, and the test fails here with a NullPointerException.
        System.setProperty("cloud.data", new File(getClass().getResource(folder).toURI()).getPath());
    }

    /**
     * Opens a screen in two steps: the router starts the link from a throwaway host, and the
     * recorded intent is then used to build the real target.
     */
    private static <T extends Activity> T open(Class<T> type, String link) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, link);
        // The intent is null if the router started nothing, and then getComponent throws before
        // the class check.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The target is built from the routed intent, so it receives whatever extras the router
        // put on it.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the posted main-thread work, such as callbacks that deliver cloud data, before the
        // caller reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Exact specs of 1080 by 1920 pixels give the list a real size, so it creates and binds
        // child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View root, int id) {
        // The cast fails with ClassCastException if the id belongs to a view that is not a
        // TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void thePendingTabListsOnlyTheOrdersInProcess() {
        ButterHelpHomeActivity screen = open(ButterHelpHomeActivity.class, "syteNo://ty_py_housekeeper_service?block_id=b1");

        RecyclerView pending = laidOut(screen.findViewById(ButlerHelpIds.rcv_recording));
        // In the b1 data set, exactly one order is in process.
        assertEquals(1, pending.getAdapter().getItemCount());
        assertEquals("Pipe repair", text(pending.getChildAt(0), ButlerHelpIds.butter_help_category_name_title_tv));
    }

    @Test
    public void aDragPastTheLastPageKeepsTheOrders() {
        ButterHelpHomeActivity screen = open(ButterHelpHomeActivity.class, "syteNo://ty_py_housekeeper_service?block_id=b1");

        ((SwipeToLoadLayout) screen.findViewById(ButlerHelpIds.swipe_layout_container)).setLoadingMore(true);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView pending = laidOut(screen.findViewById(ButlerHelpIds.rcv_recording));
        assertEquals(View.VISIBLE, pending.getVisibility());
        // After the last page, the list still holds its single order and stays visible instead of
        // being cleared or hidden.
        assertEquals(1, pending.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyNextPageKeepsTheOrders() {
        // Block b20 gives a full first page of 20 orders, so a next page is requested, and in this
        // data that page comes back empty.
        ButterHelpHomeActivity screen = open(ButterHelpHomeActivity.class, "syteNo://ty_py_housekeeper_service?block_id=b20");

        ((SwipeToLoadLayout) screen.findViewById(ButlerHelpIds.swipe_layout_container)).setLoadingMore(true);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView pending = laidOut(screen.findViewById(ButlerHelpIds.rcv_recording));
        assertEquals(View.VISIBLE, pending.getVisibility());
        assertEquals(20, pending.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyTabShowsItsEmptyView() throws Exception {
        useCloud("/cloud/tasks/help_emptied");
        ButterHelpHomeActivity screen = open(ButterHelpHomeActivity.class, "syteNo://ty_py_housekeeper_service?block_id=b1");

        // Reads the second fragment the manager holds, which this test treats as the done tab.
        View done = screen.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(View.VISIBLE, done.findViewById(ButlerHelpIds.rl_empty).getVisibility());
        // rl_empty is read through the text helper, so in this layout that id must be a TextView.
        assertEquals("No services", text(done, ButlerHelpIds.rl_empty));
    }

    @Test
    public void handlingTheLastPendingOrderEmptiesThePendingTab() throws Exception {
        useCloud("/cloud/tasks/help_emptied");
        ButterHelpHomeActivity screen = open(ButterHelpHomeActivity.class, "syteNo://ty_py_housekeeper_service?block_id=b1");
        // The home screen stays alive while the detail opens, so the finish result must reach a
        // screen that is already showing.
        ButterHelpDetailActivity detail = open(ButterHelpDetailActivity.class,
                "syteNo://ty_py_housekeeper_service_detail?blockId=b1&orderNo=o1");
        ((EditText) detail.findViewById(ButlerHelpIds.butter_help_detail_service_content_et)).setText("Replaced the seal");
        detail.findViewById(ButlerHelpIds.tv_generate_create_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Once the looper drains, the home's pending list is hidden and its empty view shown; the
        // finished order was the last pending one in this data set.
        assertEquals(View.GONE, screen.findViewById(ButlerHelpIds.rcv_recording).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(ButlerHelpIds.rl_empty).getVisibility());
    }

    @Test
    public void aScannedOwnerCodeShowsTheMaskedOwnerAndTheirPendingTasks() {
        // scan_result carries the scanned owner code CR1 as a query parameter of the link.
        HelpTaskHomeActivity screen = open(HelpTaskHomeActivity.class, "syteNo://butter_help_task?block_id=b1&scan_result=CR1");

        // The decor view is passed because the text helper searches from a View root.
        assertEquals("L*(Tenant)", text(screen.getWindow().getDecorView(), ButlerHelpIds.help_task_owner_name_tv));
        RecyclerView tasks = laidOut(screen.findViewById(ButlerHelpIds.rcv_recording));
        assertEquals(1, tasks.getAdapter().getItemCount());
    }

    @Test
    public void finishingAnOrderSendsTheServiceRecordAndClosesTheDetail() {
        ButterHelpDetailActivity detail = open(ButterHelpDetailActivity.class,
                "syteNo://ty_py_housekeeper_service_detail?blockId=b1&orderNo=o1");
        View finish = detail.findViewById(ButlerHelpIds.tv_generate_create_tv);
        // For order o1 the finish bar is visible before anything is typed.
        assertEquals(View.VISIBLE, detail.findViewById(ButlerHelpIds.tv_generate_create_rl).getVisibility());

        ((EditText) detail.findViewById(ButlerHelpIds.butter_help_detail_service_content_et)).setText("Replaced the seal");
        // With content entered, the finish button is enabled.
        assertTrue(finish.isEnabled());
        finish.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // isFinishing is true only once the detail has called finish, here after the submit
        // answered during the idle.
        assertTrue(detail.isFinishing());
    }
}
