/*
 * Exercises the group flow against fake cloud data. CloudData.PROPERTY points at a fresh temporary
 * folder, whose group_devices.json maps group ids to device lists. One test goes through
 * GroupActionHandler's status query and its dialog; the other goes through Router with a text
 * link. Both then build GroupActivity from the captured intent and read its count and list rows.
 */
package com.tuya.smart.panelcaller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.sdk.bean.GroupBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.GroupActionHandler;
import unnamed.Router;

/**
 * "Manage group" of a group with no device to show, and the group link, open the group page with its devices.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupAppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void manageGroupOpensTheGroupPage() throws Exception {
        // Each test gets a new folder, so JSON written in one cannot be seen by the other.
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        // no device in the group yet
        CloudData.write("group_devices.json", "{\"5\":[]}");
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GroupBean group = new GroupBean();
        group.setId(5);

        // With an empty device list, queryGroupStatus returns 4 and shows a dialog; its negative
        // button is the one that launches the group page.
        assertEquals(4, new GroupActionHandler(home, true).queryGroupStatus(group));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), intent.getComponent().getClassName());

        // Rewritten before GroupActivity is created, so the page reads the one-device list rather
        // than the empty one the handler saw.
        CloudData.write("group_devices.json", "{\"5\":[{\"devId\":\"d1\",\"name\":\"Hall light\",\"isOnline\":true}]}");
        Activity page = Robolectric.buildActivity(GroupActivity.class, intent).setup().get();
        // The count text is not pluralised, so one device gives "1 devices".
        assertEquals("1 devices in this group", ((TextView) page.findViewById(R.id.tv_group_device_count)).getText().toString());
        // Each row is a plain string of the name, a middle dot, and online or offline taken from
        // isOnline.
        assertEquals("Hall light · online", ((ListView) page.findViewById(R.id.lv_group_devices)).getAdapter().getItem(0));
    }

    @Test
    public void theGroupLinkOpensTheGroupPage() throws Exception {
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        CloudData.write("group_devices.json", "{\"41\":[{\"devId\":\"d1\",\"name\":\"Hall light\",\"isOnline\":false}]}");
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // a link's query param is text
        Router.navigate(home, "group?extra_group_id=41");
        // The intent Router started from the home activity is replayed to build the page; isOnline
        // false renders as offline.
        Activity page = Robolectric.buildActivity(GroupActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Hall light · offline", ((ListView) page.findViewById(R.id.lv_group_devices)).getAdapter().getItem(0));
    }
}
