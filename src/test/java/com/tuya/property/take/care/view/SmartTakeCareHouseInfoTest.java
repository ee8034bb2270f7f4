/*
 * Tests the house and device screens of the take-care flow. One long test goes from the home to a
 * house, checks its device groups and alarm tasks, and then opens a device to check its labels,
 * their vertical order, the guard dialog and three link rows. The other tests start
 * SmartTakeCareHouseInfoActivity, SmartTakeCareDeviceInfoActivity or SmartTakeCareSettingActivity
 * directly, with a room id in the Intent. guardDialog and settings share that direct setup, and
 * settingCounts waits for the contact count before reading both counts.
 */
package com.tuya.property.take.care.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tuya.property.take.care.view.activity.SmartTakeCareContactsActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareDeviceInfoActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareGuardListActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareHouseInfoActivity;
import com.tuya.property.take.care.view.activity.SmartTakeCareSettingActivity;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * A house from the take-care home: its devices by category and its alarm tasks; a device's detail,
 * whose guard object is picked from the dialog; the house settings count contacts and guards.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartTakeCareHouseInfoTest {
    @Before
    public void cloud() {
        // Houses, devices, guards and settings all load from the cloud selected here.
        TakeCareScreens.useCloud();
    }

    @Test
    public void houseDevicesAndADevicesGuardObject() {
        Activity home = TakeCareScreens.open("ty_py_sh_guard", null);
        TakeCareScreens.waitForText(home, "Building 1 Room 101");
        // The house is opened by tapping its name on the home.
        TakeCareScreens.tap(home.getWindow().getDecorView(), "Building 1 Room 101");
        Activity house = TakeCareScreens.next();
        assertTrue(house instanceof SmartTakeCareHouseInfoActivity);
        // A device text is the signal that the house's device list has loaded.
        TakeCareScreens.waitForText(house, "SOS button");
        List<String> texts = TakeCareScreens.texts(house);
        // Each group header is the plural type, a middle dot and the count; for example, Smoke
        // sensors·1 means one smoke sensor. The last two strings are the house's alarm tasks.
        assertTrue(texts.toString(), texts.containsAll(List.of("Building 1 Room 101", "Smoke sensors·1",
                "Smoke sensor A", "Online", "Grandpa Zhang", "SOS buttons·1", "Offline", "Smoke alarm", "SOS call")));

        // find returns the TextView showing that text, and its parent is taken as the device row,
        // so the guard line is looked up only inside that row.
        View sosRow = (View) TakeCareScreens.find(house.getWindow().getDecorView(), "SOS button").getParent();
        assertFalse("a device with no guard object shows no guard line", sosRow.findViewById(HouseHolderViewIds.tv_guard_object_name).isShown());

        // Tapping the Offline status opens the detail screen of the device that shows it.
        TakeCareScreens.tap(house.getWindow().getDecorView(), "Offline");
        Activity device = TakeCareScreens.next();
        assertTrue(device instanceof SmartTakeCareDeviceInfoActivity);
        // The 80% battery value serves as the signal that the detail has loaded.
        TakeCareScreens.waitForText(device, "80%");
        assertTrue(TakeCareScreens.texts(device).containsAll(List.of("Battery", "Hall", "2 fences")));
        // the toolbar on top, then each label above its value
        View screen = device.getWindow().getDecorView();
        assertTrue(TakeCareScreens.drawnInWindow(device, HouseHolderViewIds.ty_toolbar_take_care_device_info));
        View[] order = {device.findViewById(HouseHolderViewIds.ty_toolbar_take_care_device_info),
                TakeCareScreens.find(screen, "Device name"), device.findViewById(HouseHolderViewIds.tv_device_name),
                device.findViewById(HouseHolderViewIds.tv_device_detail_address_tip), device.findViewById(HouseHolderViewIds.tv_device_detail_address),
                device.findViewById(HouseHolderViewIds.tv_device_install_address_tip), device.findViewById(HouseHolderViewIds.tv_device_install_address),
                device.findViewById(HouseHolderViewIds.tv_device_install_time_tip), device.findViewById(HouseHolderViewIds.tv_device_install_time),
                device.findViewById(HouseHolderViewIds.tv_device_type_tip), device.findViewById(HouseHolderViewIds.tv_device_type)};
        // at receives the view's x and y in the window; only at[1], the top edge, is used.
        int[] at = new int[2];
        // below holds the previous view's bottom edge; starting at 0 allows the toolbar to sit
        // anywhere.
        int below = 0;
        for (View view : order) {
            view.getLocationInWindow(at);
            // >= lets a view start exactly where the previous one ends; for example, a toolbar at
            // y=0 with height 56 requires the next view's top to be at 56 or lower.
            assertTrue(view + " under the one before", at[1] >= below);
            below = at[1] + view.getHeight();
        }

        // The dialog opens after its guards load, which is why there is a wait of up to 3000 ms
        // for a showing AlertDialog.
        TakeCareScreens.tap(device.getWindow().getDecorView(), "Guard object");
        TakeCareScreens.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 3000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Add guard starts the guard list screen, while the same dialog object is kept and used
        // for the pick that follows.
        TakeCareScreens.tap(dialog.getWindow().getDecorView(), "Add guard");
        assertTrue(TakeCareScreens.next() instanceof SmartTakeCareGuardListActivity);
        TakeCareScreens.tap(dialog.getWindow().getDecorView(), "Grandpa Zhang");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TakeCareScreens.settle(() -> false, 500);
        // No toast after the confirm means the guard change was accepted.
        assertNull(ShadowToast.getLatestToast());

        // the other rows each open their page on a touch on their words
        for (String row : new String[] {"2 fences", "Real-time location", "History track"}) {
            // Each of these taps routes to a page rather than starting an activity here.
            TakeCareScreens.tap(device.getWindow().getDecorView(), row);
        }
        // The Router tag logs each navigation, so exactly three miniApp messages prove that each
        // of the three rows routed once.
        assertEquals(3, ShadowLog.getLogsForTag("Router").stream().filter(log -> log.msg.startsWith("miniApp ->")).count());
    }

    @Test
    public void aNextPageGoingOnWithTheLastCategoryGetsNoSecondHeaderAndANewCategoryGetsOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartTakeCareHouseInfoActivity.class);
        // Room r303 is a house whose devices arrive over more than one page.
        intent.putExtra("room_id", "r303");
        Activity house = Robolectric.buildActivity(SmartTakeCareHouseInfoActivity.class, intent).setup().get();
        TakeCareScreens.waitForText(house, "Front door");
        ((SwipeToLoadLayout) house.findViewById(R.id.rv_take_care_main_house_device).getParent()).setLoadingMore(true);
        // Bedside SOS is a device from the next page.
        TakeCareScreens.waitForText(house, "Bedside SOS");
        List<String> texts = TakeCareScreens.texts(house);
        // Each header must appear exactly once: rows that continue the last group must not repeat
        // its header, while a group that is new on that page must get one.
        assertEquals(texts.toString(), List.of(1, 1), List.of(Collections.frequency(texts, "Door sensors·2"),
                Collections.frequency(texts, "SOS buttons·1")));
    }

    @Test
    public void theChosenGuardShowsItsOwnMarkNotThePortrait() {
        // Room r101 has a guard object that can be picked.
        AlertDialog dialog = guardDialog("r101");
        TakeCareScreens.tap(dialog.getWindow().getDecorView(), "Grandpa Zhang");
        // The mark appears only after the pick takes effect, so the test waits up to 1000 ms
        // before looking at it.
        TakeCareScreens.settle(() -> dialog.findViewById(HouseHolderViewIds.iv_guard_checked).isShown(), 1000);
        ImageView mark = dialog.findViewById(HouseHolderViewIds.iv_guard_checked);
        assertTrue("the chosen row shows its mark", mark.isShown());
        // The portrait's background and the mark are both GradientDrawables; their fill colors
        // must differ, so the mark is not drawn in the portrait's color.
        int portrait = ((GradientDrawable) dialog.findViewById(HouseHolderViewIds.iv_guard_portrait).getBackground()).getColor().getDefaultColor();
        assertNotEquals(portrait, ((GradientDrawable) mark.getDrawable()).getColor().getDefaultColor());
    }

    @Test
    public void aHouseWithNoGuardObjectsSaysSoInTheGuardDialog() {
        // Room r202 has no guard objects, so the dialog shows its empty layout instead of rows.
        View empty = guardDialog("r202").findViewById(HouseHolderViewIds.ll_guard_dialog_empty);
        assertTrue(empty.isShown());
        assertNotNull(TakeCareScreens.find(empty, "No guard objects"));
    }

    /** The guard dialog of the house's SOS button (hd2), opened by a touch on the guard name row. */
    private static AlertDialog guardDialog(String roomId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartTakeCareDeviceInfoActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("home_device_id", "hd2");
        // The device screen is built directly, so the test does not depend on the home or the
        // house screen.
        Activity device = Robolectric.buildActivity(SmartTakeCareDeviceInfoActivity.class, intent).setup().get();
        TakeCareScreens.waitForText(device, "80%");
        // The dialog is opened by a click on the guard name container, then awaited for up to 3000
        // ms, since it appears only after a load.
        device.findViewById(HouseHolderViewIds.cl_guard_name).performClick();
        TakeCareScreens.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 3000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsCountContactsAndGuardsOrSayNotSet() {
        // Room r101 has one contact and one guard object; room r202 has neither, and each count
        // then reads Not set rather than 0.
        assertEquals(List.of("1", "1"), settingCounts("r101"));
        assertEquals(List.of("Not set", "Not set"), settingCounts("r202"));
    }

    @Test
    public void settingRowsShowTheirLabelAndCountAndEachOpensItsList() {
        Activity settings = settings("r101");
        assertTrue(TakeCareScreens.texts(settings).containsAll(List.of("Emergency contacts", "Guard object")));
        // Each pair is a setting row and its count view, and the count must be a direct child of
        // its row.
        int[][] rows = {{HouseHolderViewIds.take_care_emergency_contact_item, HouseHolderViewIds.tv_take_care_contact_num},
                {HouseHolderViewIds.take_care_life_guard_item, HouseHolderViewIds.tv_take_care_guard_object_num}};
        for (int[] row : rows) {
            assertTrue(TakeCareScreens.drawnInWindow(settings, row[0]));
            assertSame(settings.findViewById(row[0]), settings.findViewById(row[1]).getParent());
        }
        // Each row opens its own list, and next() takes each started activity in turn.
        settings.findViewById(HouseHolderViewIds.take_care_life_guard_item).performClick();
        assertTrue(TakeCareScreens.next() instanceof SmartTakeCareGuardListActivity);
        settings.findViewById(HouseHolderViewIds.take_care_emergency_contact_item).performClick();
        assertTrue(TakeCareScreens.next() instanceof SmartTakeCareContactsActivity);
    }

    private static Activity settings(String room) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartTakeCareSettingActivity.class);
        intent.putExtra("block_id", "b1");
        intent.putExtra("room_id", room);
        // There is no wait here, so callers must wait for whatever they read.
        return Robolectric.buildActivity(SmartTakeCareSettingActivity.class, intent).setup().get();
    }

    private static List<String> settingCounts(String room) {
        Activity settings = settings(room);
        TextView contacts = settings.findViewById(HouseHolderViewIds.tv_take_care_contact_num);
        TextView guards = settings.findViewById(HouseHolderViewIds.tv_take_care_guard_object_num);
        // Only the contact count is awaited; the guard count is read right after it without a wait
        // of its own.
        TakeCareScreens.settle(() -> contacts.getText().length() > 0, 3000);
        return List.of(contacts.getText().toString(), guards.getText().toString());
    }
}
