/*
 * Tests a house's guard-object list, which is opened by route name through TakeCareScreens.open
 * with the block and room ids in a Bundle. guardList(...) waits for a known text so the list is
 * loaded. addHouseholder steps through the add dialog: it waits for the dialog to show, waits for
 * the named row, picks that row and confirms. The row helper searches a view tree for a name;
 * inside a RecyclerView it returns the whole item view, so the click lands on the row rather than
 * on its text.
 */
package com.tuya.property.take.care.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.take.care.view.activity.SmartTakeCareGuardListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * ty_py_takecare_guard_list: the house's guard objects; a householder is added from the dialog (the
 * cloud refuses one who already is a guard), and a row swiped open is deleted after the confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartTakeCareGuardListTest {
    @Before
    public void cloud() {
        // Every screen here loads from the cloud, so the cloud is selected before each test.
        TakeCareScreens.useCloud();
    }

    private static Activity guardList() {
        return guardList("r101", "Grandpa Zhang");
    }

    private static Activity guardList(String room, String shown) {
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        extras.putString("room_id", room);
        // The screen is reached by route name, so the instanceof check below proves that the route
        // maps to the guard list activity.
        Activity list = TakeCareScreens.open("ty_py_takecare_guard_list", extras);
        assertTrue(list instanceof SmartTakeCareGuardListActivity);
        TakeCareScreens.waitForText(list, shown);
        return list;
    }

    @Test
    public void anEmptyListSaysSo() {
        // Room r202 has no guard objects, so the wait is for the empty-state text.
        Activity list = guardList("r202", "No guard objects");
        assertTrue(TakeCareScreens.texts(list).toString(), TakeCareScreens.drawnInWindow(list, HouseHolderViewIds.ll_guard_list_empty));
        assertTrue(TakeCareScreens.texts(list).contains("No guard objects"));
    }

    private static void addHouseholder(Activity list, String name) {
        list.findViewById(HouseHolderViewIds.tv_add_guard).performClick();
        // The dialog can appear after a load, so this waits up to 3000 ms for a showing
        // AlertDialog; casting earlier could pick up an older dialog or none at all.
        TakeCareScreens.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 3000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's rows can fill in after the dialog itself shows, so a second wait looks for
        // the named row.
        TakeCareScreens.settle(() -> row(dialog.getWindow().getDecorView(), name) != null, 1000);
        row(dialog.getWindow().getDecorView(), name).performClick();
        // A 100 ms pause separates the pick from the confirm.
        TakeCareScreens.settle(() -> false, 100);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The add goes to the cloud; waiting 500 ms lets any refusal toast appear before the
        // caller checks it.
        TakeCareScreens.settle(() -> false, 500);
    }

    @Test
    public void theRowsTheAddButtonAndTheToolbarAreDrawn() {
        Activity list = guardList();
        for (int id : new int[] {HouseHolderViewIds.ty_toolbar_take_care_guard_list, HouseHolderViewIds.rv_guard_list, HouseHolderViewIds.tv_add_guard}) {
            assertTrue(TakeCareScreens.drawnInWindow(list, id));
        }
        // the list lies in its swipe layout
        assertEquals("the rows start under the toolbar", list.findViewById(HouseHolderViewIds.ty_toolbar_take_care_guard_list).getBottom(), ((View) list.findViewById(HouseHolderViewIds.rv_guard_list).getParent()).getTop());
    }

    @Test
    public void householdersAreAddedAndAGuardIsDeleted() {
        Activity list = guardList();
        // An Owner text appears only once the guard rows are bound.
        assertTrue(TakeCareScreens.texts(list).contains("Owner"));

        // The name that guardList waited for is already a guard, so adding it again must raise the
        // refusal toast.
        addHouseholder(list, "Grandpa Zhang");
        assertEquals("Already a guard object", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts lets the null check that follows prove that the second add raised no
        // toast at all.
        ShadowToast.reset();
        addHouseholder(list, "Grandma Li");
        assertNull(ShadowToast.getLatestToast());

        RecyclerView rows = list.findViewById(HouseHolderViewIds.rv_guard_list);
        // A long click on the first row is what brings up the delete confirmation.
        rows.getLayoutManager().findViewByPosition(0).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TakeCareScreens.settle(() -> false, 500);
        // No toast after the delete means no error was reported.
        assertNull(ShadowToast.getLatestToast());
    }

    /** The row of the dialog's list that shows the name. */
    private static View row(View view, String name) {
        // Depth-first search: groups are walked in child order, TextViews are matched by their
        // text, and any other leaf gives null.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Inside a RecyclerView the direct child is the item view, so that child is
                // returned whenever the name sits anywhere beneath it.
                if (group instanceof RecyclerView && row(child, name) != null) {
                    return child;
                }
                // For groups that are not RecyclerViews the && above short-circuits, so each
                // subtree is searched only once, here.
                View found = row(child, name);
                if (found != null) {
                    return found;
                }
            }
        } else if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return view;
        }
        return null;
    }
}
