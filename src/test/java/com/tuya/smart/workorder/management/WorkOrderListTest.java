/*
 * Tests the work order list screen, the work order cards that a service adds to the home screen,
 * and the helper that asks a list to load more rows. Cloud answers come from a test resource
 * folder, and the current block is set to b1 in preferences before each test; one test changes it
 * to b2. The helpers gather the visible texts, find the RecyclerView that shows a given text, and
 * assert that a text is present while printing the whole list when it is missing. The home card
 * tests first bind the service to a host activity and create the card views. They then trigger
 * loading and drain the main looper before reading the counts.
 */
package com.tuya.smart.workorder.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.workorder.usecase.api.ITuyaPropertyWorkOrderHomeViewService;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.workorder.management.activity.WorkOrderListActivity;
import com.tuya.smart.workorder.management.fragment.WorkOrderListFragment;
import com.tuya.smart.workorder.management.utils.RecyclerViewLoadMoreHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.FlagState;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderListTest {

    @Before
    public void setUp() throws Exception {
        // toURI decodes escaped characters in the resource URL, so the folder path works as a file
        // path.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/tasks/workorder").toURI()).getPath());
        // the block the keeper chose on the home screen
        PreferencesUtil.set("currentBlockId", "b1");
    }

    @Test
    public void listLinkShowsOrdersOfEachStatusTab() {
        Application app = RuntimeEnvironment.getApplication();
        // A bare route name, started from the application context, so the intent is recorded on
        // the application's shadow.
        Router.navigate(app, "ty_py_service_order");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkOrderListActivity.class.getName(), intent.getComponent().getClassName());

        WorkOrderListActivity activity = Robolectric.buildActivity(WorkOrderListActivity.class, intent).setup().get();
        // Runs the posted loading work, so each status page has its rows before the texts are
        // collected.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new ArrayList<>();
        // Collects every shown text in the window, so rows from more than one status page, and an
        // empty-state text, can be checked together.
        collect(activity.getWindow().getDecorView(), texts);
        // tab 0 (Pending) and tab 1 (Processing) each show their order
        assertTrue(texts, "Block 3, Room 402");
        assertTrue(texts, "Kitchen tap leaks");
        assertTrue(texts, "Block 1, Room 101");
        assertTrue(texts, "Block 2, Room 203");
        // The invalid orders page shows its empty-state text.
        assertTrue(texts, "No invalid work orders");
    }

    @Test
    public void orderWhoseStatusChangedMeanwhileShowsTheChangeDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderListActivity.class);
        WorkOrderListActivity activity = Robolectric.buildActivity(WorkOrderListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the list whose visible rows include this address; that order is the first row,
        // position 0.
        RecyclerView completed = findRow(activity.getWindow().getDecorView(), "Block 2, Room 203");
        assertNotNull(completed);
        // Clicking this row shows a dialog with a message instead of opening the order.
        completed.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("The status of this work order has changed",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** A status outside the four named ones draws on the layout's plain badge. */
    @Test
    public void orderOfAnUnknownStatusDraws() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderListActivity.class);
        WorkOrderListActivity activity = Robolectric.buildActivity(WorkOrderListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 of the same list is an order whose status reads "Invalid".
        View row = findRow(activity.getWindow().getDecorView(), "Block 2, Room 203").findViewHolderForAdapterPosition(1).itemView;
        TextView status = row.findViewById(R.id.tv_status);
        assertEquals("Invalid", status.getText().toString());
        // The badge background's alpha is 25 of 255, about 10% opaque.
        assertEquals(25, status.getBackground().getAlpha());
    }

    /** The white back arrow stands on a bar of another colour. */
    @Test
    public void backArrowShowsOnTheTitleBar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderListActivity.class);
        WorkOrderListActivity activity = Robolectric.buildActivity(WorkOrderListActivity.class, intent).setup().get();
        // Reads the arrow's colour from its GradientDrawable and compares it with the toolbar's
        // ColorDrawable background.
        int arrow = ((GradientDrawable) activity.getToolBar().getNavigationIcon()).getColor().getDefaultColor();
        assertNotEquals(arrow, ((ColorDrawable) activity.getToolBar().getBackground()).getColor());
    }

    @Test
    public void homeCardsCountOrdersByStateAndResidentsToReview() {
        // A plain activity acts as the home screen that hosts the cards.
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ITuyaPropertyWorkOrderHomeViewService service = MicroContext.getServiceManager()
                .findService(ITuyaPropertyWorkOrderHomeViewService.class.getName());
        // Binds the service to the host before the card views are created, the same order both
        // home card tests use.
        service.openWorkOrderList(home);
        // The footer card shows the order counts; the header card shows the residents waiting for
        // review.
        View orders = service.createFooterView(home.getLayoutInflater(), new FrameLayout(home), Boolean.FALSE);
        View residents = service.createHeaderView(home.getLayoutInflater(), new FrameLayout(home), Boolean.FALSE);
        // Switching to b1 and updating the red dot starts the count requests; draining the looper
        // delivers them.
        service.switchHome("b1");
        service.updateRedDot(true, true, "b1");
        shadowOf(Looper.getMainLooper()).idle();
        // Two orders wait to be received and three are being processed.
        assertEquals("2", ((TextView) orders.findViewById(R.id.tv_waiting_order_receiving_num)).getText().toString());
        assertEquals("3", ((TextView) orders.findViewById(R.id.tv_order_processing_num)).getText().toString());
        // The empty marker for undispatched orders is shown instead of a count.
        assertEquals(View.VISIBLE, orders.findViewById(R.id.tv_order_no_dispatch_num_empty).getVisibility());
        assertEquals("4 residents to review",
                ((TextView) residents.findViewById(R.id.tv_household_examine_need_handle_num)).getText().toString());
    }

    @Test
    public void emptyNextPageKeepsTheLoadedOrdersShown() {
        // Replaces setUp's b1 before the screen is built, so this test uses the b2 cloud data.
        PreferencesUtil.set("currentBlockId", "b2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrderListActivity.class);
        WorkOrderListActivity activity = Robolectric.buildActivity(WorkOrderListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is found by its "status" argument; every fragment here is expected to have
        // arguments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if ("Pending".equals(fragment.getArguments().getString("status"))) {
                ((WorkOrderListFragment) fragment).loadNextPage();
            }
        }
        // Drains the looper so the empty next page is delivered before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // An order from the first page is still shown after the empty page arrives.
        assertTrue(texts, "Block 7, Room 701");
    }

    /** A next page answered at once, as from a cache, leaves the list free to ask for the one after. */
    @Test
    public void nextPageAnsweredAtOnceLetsTheListAskAgain() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A fixed adapter with three text rows stands in for a work order list.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("Order " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The list must be attached and laid out before scrolling can change its scroll state.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        // The helper gets no data of its own; it only watches the list and calls the listener.
        RecyclerViewLoadMoreHelper helper = new RecyclerViewLoadMoreHelper();
        helper.setRecyclerView(list);
        int[] asked = {0};
        // The listener counts each request and reports completion before it returns, like a cache
        // answering at once.
        helper.setOnLoadMoreListener(() -> {
            asked[0]++;
            helper.setLoadComplete(true);
        });
        // Two rounds of starting a scroll and stopping it; the assertion expects one request per
        // round.
        for (int i = 0; i < 2; i++) {
            list.smoothScrollBy(0, 10);
            list.stopScroll();
        }
        // A count of 2 shows the first, instantly completed request did not block the second
        // round.
        assertEquals(2, asked[0]);
    }

    @Test
    public void homeCardShownAgainReloadsCountsWhenAnOrderChanges() {
        ITuyaPropertyWorkOrderHomeViewService service = MicroContext.getServiceManager()
                .findService(ITuyaPropertyWorkOrderHomeViewService.class.getName());
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        service.openWorkOrderList(home);
        service.createFooterView(home.getLayoutInflater(), new FrameLayout(home), Boolean.FALSE);
        // Loads the counts for b1 on the first home card, then ends that card with onDestroy.
        service.updateRedDot(true, true, "b1");
        shadowOf(Looper.getMainLooper()).idle();
        service.onDestroy();

        android.app.Activity again = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        service.openWorkOrderList(again);
        // The second card is created, but no switchHome or updateRedDot call follows, so its
        // counts can only come from the posted event.
        View orders = service.createFooterView(again.getLayoutInflater(), new FrameLayout(again), Boolean.FALSE);
        // the detail screen posts this after an order was accepted or finished
        TuyaSdk.getEventBus().post(new FlagState(true));
        // Drains the looper so the reload started by the event is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // The waiting count is reloaded after the event.
        assertEquals("2", ((TextView) orders.findViewById(R.id.tv_waiting_order_receiving_num)).getText().toString());
    }

    /** The list whose first row shows the text. */
    private static RecyclerView findRow(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            List<String> texts = new ArrayList<>();
            collect(list, texts);
            if (texts.contains(text)) {
                return list;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRow(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void assertTrue(List<String> texts, String wanted) {
        // Passes the wanted text or null to assertNotNull, so a miss fails with a message listing
        // every collected text.
        assertNotNull(texts + " lacks " + wanted, texts.contains(wanted) ? wanted : null);
    }

    private static void collect(View view, List<String> out) {
        // Only shown text views count, so hidden rows and hidden empty tips are left out.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
