/*
 * Opens the Bluetooth door screen through its property links and checks the door list, opening a
 * door, and a lock that will not open. Before each test the door resources are copied into a
 * temporary folder that the cloud data property points at, so a test can overwrite a file there
 * without changing the resources. Location and Bluetooth permissions, the GPS provider and the
 * Bluetooth adapter are all switched on, so the screen gets past its checks to the door list.
 * tapAndWait presses the door button and polls until a toast shows or the tip text changes,
 * because the lock answers from another thread.
 */
package com.tuya.smart.community.bluetooth.opendoor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.community.bluetooth.opendoor.view.activity.BlueToothOpenDoorActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class BluetoothDoorTest {
    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // The resource folder is resolved from the test classpath, and each of its files is copied
        // to the temporary root, replacing any file already there.
        File data = new File(getClass().getResource("/cloud/community/bluetooth_door").toURI());
        for (File file : data.listFiles()) {
            Files.copy(file.toPath(), new File(cloud.getRoot(), file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The cloud data location is set under the literal key "cloud.data".
        System.setProperty("cloud.data", cloud.getRoot().getAbsolutePath());
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions and the Bluetooth scan and connect permissions are granted up
        // front, so no permission prompt stops the flow.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The adapter's state and its enabled flag are both set, so the screen sees Bluetooth as
        // on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** Opens the door screen from the property link, as the workbench does. */
    private BlueToothOpenDoorActivity openScreen() {
        // The property link passes the block as "block_id"; the residents' link below uses
        // "blockId" and "roomId" instead.
        return openScreen("syteNo://ty_py_bluetooth_door?block_id=block-1");
    }

    private BlueToothOpenDoorActivity openScreen(String link) {
        // A throwaway host activity receives the router's start request; the captured intent then
        // builds the real door screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, link);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        BlueToothOpenDoorActivity screen = Robolectric.buildActivity(BlueToothOpenDoorActivity.class, intent).setup().get();
        // Runs the work the screen posted during setup, so the door list is filled before the
        // screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps the door button, then waits (the lock answers from another thread) for a toast or a new tip. */
    private static String tapAndWait(BlueToothOpenDoorActivity screen, String before) throws InterruptedException {
        TextView tip = screen.findViewById(R.id.tv_opendoor_tips);
        screen.findViewById(R.id.cl_open_door).performClick();
        // Polls at most 250 times at 20 ms, about five seconds, and stops early on the first toast
        // or on any change of the tip away from before.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null && tip.getText().toString().equals(before); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the tip whether or not it changed; callers compare it with the expected text.
        return tip.getText().toString();
    }

    /** The texts of a toast's view. */
    private static String texts(View view) {
        // Walks the view tree depth first and joins every TextView's text with no separator, so a
        // two-line toast reads as one string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void theDoorsFromTheCloudAreListedAndTheNearestOneOpens() throws Exception {
        BlueToothOpenDoorActivity screen = openScreen();
        TextView doors = screen.findViewById(R.id.tv_access_control_list);
        // The door names follow the list heading and are joined by "、", in the order given by the
        // cloud data.
        assertEquals(screen.getString(R.string.ty_sq_bluetooth_access_doors) + "East gate、West gate", doors.getText().toString());

        String tip = tapAndWait(screen, screen.getString(R.string.ty_sq_bluetooth_door_close_to_door));
        TextView result = screen.findViewById(R.id.tv_opendoor_result);
        assertEquals(screen.getString(R.string.ty_sq_bluetooth_door_click_open), result.getText().toString());
        // After a successful open the tip keeps its "close to the door" text; the success shows
        // only in the toast.
        assertEquals(screen.getString(R.string.ty_sq_bluetooth_door_close_to_door), tip);
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        // The toast joins the success text and the opened door's name with a newline.
        assertEquals(screen.getString(R.string.ty_sq_bluetooth_door_open_success) + "\nEast gate", texts(toast.getView()));
    }

    @Test
    public void theResidentsLinkListsTheDoorsOfTheirRoom() {
        BlueToothOpenDoorActivity screen = openScreen("syteNo://community_bluetooth_door?blockId=block-1&roomId=room-7");
        TextView doors = screen.findViewById(R.id.tv_access_control_list);
        assertEquals(screen.getString(R.string.ty_sq_bluetooth_access_doors) + "Lobby", doors.getText().toString());
    }

    @Test
    public void aLockThatDoesNotOpenOffersARetry() throws Exception {
        // Overwriting ble_locks.json in the temporary folder makes the lock with MAC
        // "AA:BB:CC:00:00:02" refuse to open, which must happen before the screen is opened.
        Files.write(new File(cloud.getRoot(), "ble_locks.json").toPath(),
                "[{\"mac\":\"AA:BB:CC:00:00:02\",\"opens\":false}]".getBytes());
        BlueToothOpenDoorActivity screen = openScreen();

        String tip = tapAndWait(screen, screen.getString(R.string.ty_sq_bluetooth_door_close_to_door));
        // A refused open changes the tip to the retry text.
        assertEquals(screen.getString(R.string.ty_sq_bluetooth_retry), tip);
    }

    @Test
    public void theDoorListIsLaidOutInsideTheWindow() {
        BlueToothOpenDoorActivity screen = openScreen();
        TextView doors = screen.findViewById(R.id.tv_access_control_list);
        int[] at = new int[2];
        // at[1] is the list's top edge in window coordinates; with its height added it must not
        // pass the bottom of the decor view.
        doors.getLocationInWindow(at);
        assertTrue(doors.getHeight() > 0 && at[1] + doors.getHeight() <= screen.getWindow().getDecorView().getHeight());
    }
}
