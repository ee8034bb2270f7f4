/*
 * Two Robolectric tests, each run after useCloud has pointed cloud answers at the takecare folder
 * and registered the project service that reports project b1. The first builds the take-care card
 * through the service that MicroContext finds, waits for its alarm count to arrive and checks the
 * count text and the hidden empty label. The second starts the contact form with a room extra and
 * follows the save button's enabled state as the name and phone fields change.
 */
package com.tuya.property.take.care.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tuya.property.take.care.api.AbsPropertyTakeCareService;
import com.tuya.property.take.care.view.activity.SmartTakeCareEditContactActivity;
import com.tuya.smart.api.MicroContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home page's take-care card counts the unhandled alarms; the contact form refuses an empty name
 * or phone.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeCareHomeCardAndContactTest {
    @Before
    public void cloud() {
        TakeCareScreens.useCloud();
    }

    @Test
    public void homeCardCountsUnhandledAlarms() {
        Activity home = TakeCareScreens.host();
        AbsPropertyTakeCareService service = MicroContext.findService(AbsPropertyTakeCareService.class.getName());
        // The FrameLayout is only a parent for inflating the card, and "b1" matches the project id
        // that the registered project service reports.
        View card = service.createTakeCareView(home, new FrameLayout(home), "b1");
        TextView num = card.findViewById(HouseHolderViewIds.tv_message_num);
        // The count arrives asynchronously, so settle idles the main looper for up to 3000 ms
        // until the text is non-empty. Reading it straight away could see an empty view.
        TakeCareScreens.settle(() -> num.getText().length() > 0, 3000);
        assertEquals("3 unhandled alarms", num.getText().toString());
        // With unhandled alarms counted, the empty-state label must be gone and not just
        // invisible.
        assertEquals(View.GONE, card.findViewById(HouseHolderViewIds.tv_message_empty).getVisibility());
    }

    @Test
    public void contactFormRefusesAnEmptyNameOrPhone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartTakeCareEditContactActivity.class);
        intent.putExtra("room_id", "r101");
        Activity form = Robolectric.buildActivity(SmartTakeCareEditContactActivity.class, intent).setup().get();
        View save = form.findViewById(HouseHolderViewIds.btn_save);
        EditText name = form.findViewById(HouseHolderViewIds.et_contact_name);
        EditText phone = form.findViewById(HouseHolderViewIds.et_contact_phone);

        // Save is checked right after each setText with no settling, so the form must update it
        // during that same call.
        assertFalse(save.isEnabled());
        name.setText("Li Lei");
        assertFalse("no phone", save.isEnabled());
        phone.setText("13700000004");
        assertTrue(save.isEnabled());
        // A name made only of spaces counts as empty, so save turns off again even though the
        // phone is still filled.
        name.setText("  ");
        assertFalse("blank name", save.isEnabled());
    }
}
