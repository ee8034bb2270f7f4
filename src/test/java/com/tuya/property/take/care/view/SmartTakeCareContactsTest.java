/*
 * Drives the emergency-contact screens under Robolectric. contacts(...) starts
 * SmartTakeCareContactsActivity with a block id and a room id, then waits for a known text, so
 * each test begins on a loaded list. The add test passes through the edit screen twice with
 * saveAndWait: a refused save leaves the form open and an accepted save finishes it. The delete
 * path goes from the first list row to the edit screen and then to the confirm dialog. The @Before
 * hook selects the cloud data that every screen here reads.
 */
package com.tuya.property.take.care.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.property.take.care.view.activity.SmartTakeCareContactsActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareEditContactActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Emergency contacts: listed, added (the screen closes once saved; a refused save keeps it), deleted after the confirm. */
@RunWith(RobolectricTestRunner.class)
public class SmartTakeCareContactsTest {
    /**
     * Every test builds screens that load from the cloud, so the cloud is selected before any
     * activity exists.
     */
    @Before
    public void cloud() {
        TakeCareScreens.useCloud();
    }

    private static Activity contacts() {
        // Room r101 is the house that has contacts; waiting for a shown name means the rows are
        // bound before a test inspects them.
        return contacts("r101", "Wang Fang");
    }

    private static Activity contacts(String room, String shown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartTakeCareContactsActivity.class);
        intent.putExtra("block_id", "b1");
        intent.putExtra("room_id", room);
        // setup() takes the activity through create, start, resume and visible; waitForText then
        // blocks until the expected text is on screen, so callers never see a half-loaded list.
        Activity list = Robolectric.buildActivity(SmartTakeCareContactsActivity.class, intent).setup().get();
        TakeCareScreens.waitForText(list, shown);
        return list;
    }

    @Test
    public void anEmptyListSaysSo() {
        // Room r202 has no contacts, so the wait targets the empty-state text rather than a name.
        Activity list = contacts("r202", "No emergency contacts");
        // The on-screen texts serve as the failure message, so a failing run reports what was
        // actually drawn.
        assertTrue(TakeCareScreens.texts(list).toString(), TakeCareScreens.drawnInWindow(list, HouseHolderViewIds.ll_contact_list_empty));
        assertTrue(TakeCareScreens.texts(list).contains("No emergency contacts"));
    }

    private static void saveAndWait(Activity form) {
        // Save starts asynchronous work, so the click alone does not finish the form.
        form.findViewById(HouseHolderViewIds.btn_save).performClick();
        // The condition never holds, so this call can only end on its 500 ms limit.
        TakeCareScreens.settle(() -> false, 500);
        // idleFor advances the main looper's clock by 1600 ms and runs the tasks due in that time,
        // so delayed work has run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    @Test
    public void theRowsTheAddButtonAndTheToolbarAreDrawn() {
        Activity list = contacts();
        // Each of the three views must be drawn in the window, not merely present in the layout.
        for (int id : new int[] {HouseHolderViewIds.ty_toolbar_take_care_contact_list, HouseHolderViewIds.rv_contact_list, HouseHolderViewIds.tv_add_contact}) {
            assertTrue(TakeCareScreens.drawnInWindow(list, id));
        }
        // the list lies in its swipe layout
        assertEquals("the rows start under the toolbar", list.findViewById(HouseHolderViewIds.ty_toolbar_take_care_contact_list).getBottom(), ((View) list.findViewById(HouseHolderViewIds.rv_contact_list).getParent()).getTop());
    }

    @Test
    public void aContactIsAddedAndAnotherDeleted() {
        Activity list = contacts();
        // A phone number on screen shows that whole rows were bound, not only the names.
        assertTrue(TakeCareScreens.texts(list).contains("13900000003"));

        list.findViewById(HouseHolderViewIds.tv_add_contact).performClick();
        Activity add = TakeCareScreens.next();
        // The instanceof check guards the EditText casts that follow.
        assertTrue(add instanceof SmartTakeCareEditContactActivity);
        ((EditText) add.findViewById(HouseHolderViewIds.et_contact_name)).setText("Han Mei");
        ((EditText) add.findViewById(HouseHolderViewIds.et_contact_phone)).setText("13700000009");
        // The cloud refuses this first entry, so after the save the form has to stay open for
        // another try.
        saveAndWait(add);
        assertFalse("the cloud refuses this contact", add.isFinishing());
        ((EditText) add.findViewById(HouseHolderViewIds.et_contact_name)).setText("Li Lei");
        ((EditText) add.findViewById(HouseHolderViewIds.et_contact_phone)).setText("13700000004");
        // The second entry is accepted, and a successful save finishes the form.
        saveAndWait(add);
        assertTrue(add.isFinishing());

        RecyclerView rows = list.findViewById(HouseHolderViewIds.rv_contact_list);
        // The first laid-out row's name is read from its view rather than written out, so the tap
        // hits whatever the list shows first after the add.
        TextView first = rows.getLayoutManager().findViewByPosition(0).findViewById(HouseHolderViewIds.tv_contact_name);
        TakeCareScreens.tap(rows, first.getText().toString());
        Activity edit = TakeCareScreens.next();
        // Delete does not act at once: it shows an AlertDialog, and only that dialog's positive
        // button continues with the delete.
        edit.findViewById(HouseHolderViewIds.btn_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This is the same wait as in saveAndWait, so the finish that follows the delete has run
        // before the check.
        TakeCareScreens.settle(() -> false, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(edit.isFinishing());
    }
}
