/*
 * Exercises the elevator-call screen with a Robolectric runner and reads the cloud answers from a
 * test resource folder. Each test routes a deep link with block b1 from a plain host activity,
 * builds the screen from the intent the router started, and drains the main looper so the elevator
 * list is loaded. Helpers lay out a RecyclerView at a fixed size so its rows exist, tap a view and
 * drain the looper, find the floor dialog by its tag, and flatten the latest toast into one
 * string. The tests cover calling with a start and an end floor, the second pick filling the end
 * floor, an offline elevator, a repeated floor and the search list.
 */
package com.tuya.smart.workbench.callelevator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.workbench.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.Router;

/**
 * ty_py_elevator_on_call: the elevators of the project, the floor dialog (from, to) and the call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallElevatorListActivityTest {

    @Before
    public void setUp() {
        // Set before every test, so the screen's cloud calls read their answers from the resource
        // folder.
        System.setProperty("cloud.data", getClass().getResource("/cloud/home/shell").getPath());
    }

    private CallElevatorListActivity openScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The router starts the screen from the host; Robolectric records that start instead of
        // running it.
        Router.navigate(host, "syteNo://ty_py_elevator_on_call?block_id=b1");
        // Takes the recorded intent; null here means the link did not resolve to a screen.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        CallElevatorListActivity screen = Robolectric.buildActivity(CallElevatorListActivity.class, intent).setup().get();
        // Runs the work the screen posted while starting, such as delivering the elevator list.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static RecyclerView laidOut(View view, int id) {
        RecyclerView list = view.findViewById(id);
        // A RecyclerView only creates row views for an area it has been laid out in, so getChildAt
        // returns null for every row until this exact 1080×1800 measure and layout runs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        return list;
    }

    private static void tap(View view) {
        // Draining the looper after the click lets posted work, such as showing the dialog or a
        // toast, finish before the test asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment floorDialog(CallElevatorListActivity screen) {
        // Returns null once the dialog has been dismissed or was never shown, which two of the
        // tests assert.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChooseFloorDialog");
    }

    private static String toastText() {
        StringBuilder text = new StringBuilder();
        // Reads the text out of the toast's view tree, so this works however the toast's content
        // was built.
        collect(ShadowToast.getLatestToast().getView(), text);
        return text.toString();
    }

    /**
     * Walks the tree depth-first and joins every text view's text with no separator between them.
     */
    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void choosingTwoFloorsCallsTheElevator() {
        CallElevatorListActivity screen = openScreen();
        RecyclerView elevators = laidOut(screen.getWindow().getDecorView(), R.id.rv_elevator_default);
        // The project has two elevators; the second is the offline one used by the offline test.
        assertEquals(2, elevators.getAdapter().getItemCount());
        assertEquals("Lobby east", ((TextView) elevators.getChildAt(0).findViewById(R.id.tv_elevator_name)).getText().toString());

        tap(elevators.getChildAt(0).findViewById(R.id.tv_call_elevator));
        // The dialog's views live in its own window, so they are looked up from that window's
        // decor view.
        View dialog = floorDialog(screen).getDialog().getWindow().getDecorView();
        RecyclerView floors = laidOut(dialog, R.id.rv_floor_list);
        // Six rows; picking row 1 and then row 5 shows "1" and "5" below, so row index and the
        // floor label shown match for these two rows.
        assertEquals(6, floors.getAdapter().getItemCount());
        // Row 1 becomes the start floor.
        tap(floors.getChildAt(1));
        // The second tab switches the dialog to choosing the end floor.
        tap(((ViewGroup) dialog.findViewById(R.id.tabs_floor)).getChildAt(1));
        // The list is laid out again before the pick, so getChildAt returns the rows shown after
        // the tab switch.
        tap(laidOut(dialog, R.id.rv_floor_list).getChildAt(5));
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tv_start_floor)).getText().toString());
        assertEquals("5", ((TextView) dialog.findViewById(R.id.tv_end_floor)).getText().toString());

        // Calling closes the dialog and shows the "instruction ordered" toast.
        tap(dialog.findViewById(R.id.tv_call_elevator));
        assertNull(floorDialog(screen));
        assertEquals(screen.getString(R.string.ty_property_instruct_ordered), toastText());
    }

    @Test
    public void aSecondFloorPickedAfterTheStartIsTheEndFloor() {
        CallElevatorListActivity screen = openScreen();
        tap(laidOut(screen.getWindow().getDecorView(), R.id.rv_elevator_default).getChildAt(0).findViewById(R.id.tv_call_elevator));
        View dialog = floorDialog(screen).getDialog().getWindow().getDecorView();
        // Here the tab is never switched: the first pick sets the start floor and the second pick
        // sets the end floor.
        tap(laidOut(dialog, R.id.rv_floor_list).getChildAt(1));
        tap(laidOut(dialog, R.id.rv_floor_list).getChildAt(5));

        assertEquals("1", ((TextView) dialog.findViewById(R.id.tv_start_floor)).getText().toString());
        assertEquals("5", ((TextView) dialog.findViewById(R.id.tv_end_floor)).getText().toString());
        // With both floors filled in, the call button is enabled.
        assertTrue(dialog.findViewById(R.id.tv_call_elevator).isEnabled());
    }

    @Test
    public void anOfflineElevatorIsNotAskedForItsFloors() {
        CallElevatorListActivity screen = openScreen();
        RecyclerView elevators = laidOut(screen.getWindow().getDecorView(), R.id.rv_elevator_default);
        // Tapping call on the offline elevator shows the offline toast and opens no floor dialog.
        tap(elevators.getChildAt(1).findViewById(R.id.tv_call_elevator));
        assertNull(floorDialog(screen));
        assertEquals(screen.getString(R.string.ty_property_device_offline), toastText());
    }

    @Test
    public void theStartFloorCannotAlsoBeTheEndFloor() {
        CallElevatorListActivity screen = openScreen();
        tap(laidOut(screen.getWindow().getDecorView(), R.id.rv_elevator_default).getChildAt(0).findViewById(R.id.tv_call_elevator));
        View dialog = floorDialog(screen).getDialog().getWindow().getDecorView();
        tap(laidOut(dialog, R.id.rv_floor_list).getChildAt(1));
        tap(((ViewGroup) dialog.findViewById(R.id.tabs_floor)).getChildAt(1));
        // Picking row 1 again on the end tab is rejected: a toast appears, the end floor stays
        // empty and the call button stays disabled.
        tap(laidOut(dialog, R.id.rv_floor_list).getChildAt(1));

        assertEquals(screen.getString(R.string.ty_property_elevator_same_tips), toastText());
        assertEquals("", ((TextView) dialog.findViewById(R.id.tv_end_floor)).getText().toString());
        assertTrue(!dialog.findViewById(R.id.tv_call_elevator).isEnabled());
    }

    @Test
    public void typingThreeCharactersSearchesTheElevators() {
        CallElevatorListActivity screen = openScreen();
        View root = screen.getWindow().getDecorView();
        com.tuya.smart.widget.common.searchview.TYCommonSearchView search = root.findViewById(R.id.ty_svs_elevator_search);
        // Focus comes first, so the text set next reaches the search view as typed input.
        search.getCommonClearEditText().requestFocus();
        search.getCommonClearEditText().setText("Lobby");
        shadowOf(Looper.getMainLooper()).idle();

        // While a search is active, the default list is hidden and the separate search list is
        // shown, holding one match for "Lobby".
        assertEquals(View.GONE, root.findViewById(R.id.rv_elevator_default).getVisibility());
        RecyclerView results = laidOut(root, R.id.rv_elevator_search);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
    }
}
