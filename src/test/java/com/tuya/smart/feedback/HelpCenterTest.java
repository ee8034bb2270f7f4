/*
 * Points CloudData at a checked-in resource folder and opens the help centre for one device
 * through PanelUtils.gotoFeedbackActivity2, building the activity from the recorded intent. The
 * open helper also checks that the title passed in reaches tv_help_title, so both tests cover the
 * link and its extras before looking at the list.
 */
package com.tuya.smart.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.feedback.base.activity.HelpCenterActivity;
import com.tuya.smart.panel.base.utils.PanelUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A device panel's help-centre link opens the help centre with the device's help items; without
 * an answer it shows its empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {
    private Activity panel;

    @Before
    public void cloud() {
        // A relative path, resolved against the working directory the tests run in.
        System.setProperty(CloudData.PROPERTY, "src/test/resources/cloud/devices/ble");
        panel = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private HelpCenterActivity open(String devId) {
        PanelUtils.gotoFeedbackActivity2(panel, devId, "Gate sensor");
        Intent intent = shadowOf(panel).getNextStartedActivity();
        assertEquals(HelpCenterActivity.class.getName(), intent.getComponent().getClassName());
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, intent).setup().get();
        // Idling lets the help items arrive before the title and list are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gate sensor", ((TextView) help.findViewById(R.id.tv_help_title)).getText().toString());
        return help;
    }

    @Test
    public void panelHelpLinkListsTheDevicesHelp() {
        ListView items = open("ble_gate_01").findViewById(R.id.lv_help_items);
        // The data for ble_gate_01 holds two help items; index 1 is the second of them.
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("The battery lasts about a year; replace it when the panel shows below 10%.", items.getAdapter().getItem(1));
    }

    @Test
    public void noHelpShowsTheEmptyText() {
        HelpCenterActivity help = open("ble_hall_02");
        // ble_hall_02 has no items, so the list is empty and the empty text is made visible.
        assertEquals(0, ((ListView) help.findViewById(R.id.lv_help_items)).getAdapter().getCount());
        assertEquals(View.VISIBLE, help.findViewById(R.id.tv_help_empty).getVisibility());
    }
}
