/*
 * Runs GroupActionHandler.queryGroupStatus against canned cloud files in a temporary folder, with
 * a fresh AppCompat host made before each test. In the first test the handler is chained to a
 * PanelInfoPresenter whose next node is a stub that captures the DeviceBean it receives, so the
 * test can see which device was chosen and what panel info was attached. In the second, a group
 * with no devices returns 4 and leads through two dialogs to a dismiss call and a toast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A group opens the panel of its online device (with the panel the cloud names); a group without
 * devices offers to be dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;

    @Before
    public void cloud() throws Exception {
        // The cloud folder is set before the activity is built, so both tests write their answers
        // into a fresh, empty folder.
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static GroupBean group(long id) {
        GroupBean group = new GroupBean();
        group.setId(id);
        return group;
    }

    @Test
    public void groupOpensThePanelOfItsOnlineDevice() {
        // Group 8 holds two devices of product p1, and only d2 is marked online; d2 is the one
        // expected to reach the panel.
        CloudData.write("group_devices.json",
                "{\"8\":[{\"devId\":\"d1\",\"productId\":\"p1\"},{\"devId\":\"d2\",\"productId\":\"p1\",\"isOnline\":true}]}");
        // The panel-info answer is matched on pid p1 and scene home, and the scene comes from the
        // arguments Bundle below.
        CloudData.write("tuya.m.panel.info.get.json", "[{\"params\":{\"pid\":\"p1\",\"scene\":\"home\"},"
                + "\"response\":{\"success\":true,\"result\":{\"ui\":\"panel-7\",\"appRnVersion\":\"5.2\"}}}]");
        Bundle arguments = new Bundle();
        arguments.putString("scene", "home");
        PanelInfoPresenter panelInfo = new PanelInfoPresenter(activity, arguments);
        final DeviceBean[] opened = new DeviceBean[1];
        panelInfo.setNext(new PageNode() {
            @Override
            public int resolveStatus(Object data) {
                // Records the device the presenter passes on, so it can be checked after the
                // looper has run.
                opened[0] = (DeviceBean) data;
                return 0;
            }

            @Override
            public void prepare() {
            }
        });
        GroupActionHandler handler = new GroupActionHandler(activity, true);
        // The handler's result goes up to panelInfo, and from there to the stub set with setNext.
        handler.setParent(panelInfo);

        assertEquals(0, handler.queryGroupStatus(group(8)));
        // The panel lookup completes on the main looper, so the captured device is read only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("d2", opened[0].getDevId());
        assertEquals("5.2", opened[0].getAppRnVersion());
        // appRnVersion and ui from the canned answer end up on the device and on its product's
        // UiInfo.
        assertEquals("panel-7", opened[0].getProductBean().getUiInfo().getUi());
    }

    @Test
    public void groupWithoutDevicesIsDismissed() {
        // Group 9 maps to an empty device list.
        CloudData.write("group_devices.json", "{\"9\":[]}");
        // This dismiss answer matches only groupId 9.
        CloudData.write("tuya.m.group.dismiss.json", "[{\"params\":{\"groupId\":9},\"response\":{\"success\":true,\"result\":true}}]");

        assertEquals(4, new GroupActionHandler(activity, true).queryGroupStatus(group(9)));
        // The first dialog offers to dismiss the group. Its positive button opens a second
        // confirmation, whose message is checked before it too is accepted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dismiss this group?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The toast appears only after idling, once the dismiss answer has been handled.
        assertEquals("Group dismissed", ShadowToast.getTextOfLatestToast());
    }
}
