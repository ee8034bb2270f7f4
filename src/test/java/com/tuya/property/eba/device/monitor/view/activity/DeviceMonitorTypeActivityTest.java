/*
 * Robolectric tests for the device monitor screens: the room-type list opened by its route, and a
 * room's detail with its counts, device and exception lists, tabs and camera view. openNext checks
 * and builds each started screen, openFirstRoom chains the route with a tap on the first type, and
 * laidOut sizes lists so their rows exist. Data comes from the folder named by cloud.data; the
 * camera test first copies that folder into a TemporaryFolder so it can write a camera file. Room
 * changes are pushed through the monitor service found in MicroContext's service manager.
 */
package com.tuya.property.eba.device.monitor.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tuya.property.eba.device.monitor.view.R;
import com.tuya.property.eba.device.monitor.view.api.AbsDeviceMonitorService;
import com.tuya.property.eba.exceptionlog.view.activity.ExceptionLogActivityTest;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.api.MicroContext;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ModuleAppManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class DeviceMonitorTypeActivityTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so files written into
     * it reach no other test.
     */
    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    private Activity host;

    @Before
    public void setUp() {
        // This default serves most tests; the camera test points cloud.data at its own copy before
        // opening any screen.
        System.setProperty("cloud.data", getClass().getResource("/cloud/eba/monitor").getPath());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The router table is read once per process; later tests that add routers need a fresh one. */
    @After
    public void tearDown() throws Exception {
        // setAccessible allows the write whatever the field's modifier; the first null is the
        // ignored receiver of the static field.
        Field instance = ModuleAppManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private <T extends Activity> T openNext(Activity from, Class<T> type) {
        // The oldest recorded start is taken off the caller's shadow queue, so each call sees a
        // start only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Without this measure and layout pass the list has no child rows and getChildAt returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The monitor link, then its first room type: the first room's detail. */
    private DeviceMonitorTypeDetailActivity openFirstRoom() {
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        Router.navigate(host, "ty_py_eba_device_monitor", extras);
        DeviceMonitorTypeActivity types = openNext(host, DeviceMonitorTypeActivity.class);
        // The type list is laid out first so row 0 exists to be clicked.
        laidOut(types, R.id.rv_equipment_type).getChildAt(0).performClick();
        return openNext(types, DeviceMonitorTypeDetailActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void roomTypeOpensTheFirstRoomWithItsDevicesAndExceptions() {
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        Router.navigate(host, "ty_py_eba_device_monitor", extras);
        DeviceMonitorTypeActivity types = openNext(host, DeviceMonitorTypeActivity.class);
        RecyclerView typeList = laidOut(types, R.id.rv_equipment_type);
        assertEquals(2, typeList.getAdapter().getItemCount());
        assertEquals("Pump rooms", ((TextView) typeList.getChildAt(0).findViewById(R.id.tv_equment_type)).getText().toString());

        typeList.getChildAt(0).performClick();
        DeviceMonitorTypeDetailActivity detail = openNext(types, DeviceMonitorTypeDetailActivity.class);
        // A second idle lets work queued during the first one, such as list loads, finish before
        // the counts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3", text(detail, R.id.tv_online_device_num));
        assertEquals("1", text(detail, R.id.tv_exception_device_num));
        assertEquals("Online devices", text(detail, R.id.tv_online_device_num_tip));
        for (int[] count : new int[][] {{R.id.tv_exception_device_num_tip, R.id.tv_exception_device_num},
                {R.id.tv_offline_device_num_tip, R.id.tv_offline_device_num}, {R.id.tv_online_device_num_tip, R.id.tv_online_device_num}}) {
            // getBottom and getTop are in each view's parent coordinates; each label must end at
            // or above the top of its count.
            assertTrue("label before its count", detail.findViewById(count[0]).getBottom() <= detail.findViewById(count[1]).getTop());
        }
        RecyclerView devices = laidOut(detail, R.id.rv_device_list);
        assertEquals(3, devices.getAdapter().getItemCount());
        // isShown is false when the view or any ancestor is not visible, so this passes when the
        // icon's container is hidden even if the icon itself is VISIBLE.
        assertFalse("the empty icon hides with its container", detail.findViewById(R.id.iv_empty_icon).isShown());
        assertEquals("Feed pump 2", ((TextView) devices.getChildAt(1).findViewById(R.id.tv_device_monitor_device_name)).getText().toString());
        assertEquals("Abnormal", ((TextView) devices.getChildAt(1).findViewById(R.id.tv_device_monitor_device_status)).getText().toString());
        RecyclerView exceptions = laidOut(detail, R.id.rv_exception_list);
        assertEquals(2, exceptions.getAdapter().getItemCount());

        // a room with no devices and no exceptions says so; a switch back lists the room's devices again
        AbsDeviceMonitorService rooms = (AbsDeviceMonitorService) MicroContext.getServiceManager()
                .findServiceByKey(AbsDeviceMonitorService.class.getName());
        // The service is looked up with its class name as key; switching to room r-2 and idling
        // lets the screen reload for that room.
        rooms.notifyDeviceRoomChanged("r-2", "Pump room B2");
        shadowOf(Looper.getMainLooper()).idle();
        View screen = detail.getWindow().getDecorView();
        // findShown skips hidden subtrees, so these texts must be on screen, not merely present in
        // the layout.
        assertNotNull(ExceptionLogActivityTest.findShown(screen, "No devices in this room"));
        assertNotNull(ExceptionLogActivityTest.findShown(screen, "No exceptions in this room"));
        rooms.notifyDeviceRoomChanged("r-1", "Pump room B1");
        shadowOf(Looper.getMainLooper()).idle();
        // Switching back to r-1 must replace the empty state with the room's three devices again.
        assertEquals(3, laidOut(detail, R.id.rv_device_list).getAdapter().getItemCount());
    }

    @Test
    public void theExceptionsTabListsTheRoomsExceptionsEachTimeItIsTapped() {
        DeviceMonitorTypeDetailActivity detail = openFirstRoom();
        View screen = detail.getWindow().getDecorView();
        // Two rounds, each leaving the exceptions tab and coming back, catch a tab that loads or
        // shows its list only on the first tap.
        for (int tap = 0; tap < 2; tap++) {
            ExceptionLogActivityTest.tap(screen, "Devices");
            ExceptionLogActivityTest.tap(screen, "Exceptions");
            RecyclerView exceptions = laidOut(detail, R.id.rv_exception_list);
            assertTrue(exceptions.isShown());
            assertEquals(2, exceptions.getAdapter().getItemCount());
        }
    }

    @Test
    public void aCameraThatWillNotConnectShowsItsErrorAndRetryHidesIt() throws Exception {
        // Each resource file is copied into the fresh folder, where no name can already exist for
        // Files.copy to reject.
        for (File file : new File(getClass().getResource("/cloud/eba/monitor").toURI()).listFiles()) {
            Files.copy(file.toPath(), new File(cloud.getRoot(), file.getName()).toPath());
        }
        System.setProperty("cloud.data", cloud.getRoot().getAbsolutePath());
        // The written file gives camera cam-r1 a connects flag of false, so connecting to it is
        // expected to fail.
        CloudData.write("cameras.json", "[{\"devId\":\"cam-r1\",\"connects\":false}]");
        DeviceMonitorTypeDetailActivity detail = openFirstRoom();
        View screen = detail.getWindow().getDecorView();
        ExceptionLogActivityTest.tap(screen, "Camera");
        // the camera stand-in refuses each of the four tries, two seconds apart
        for (int i = 0; i < 20 && ExceptionLogActivityTest.findShown(screen, "Retry") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        assertNotNull(ExceptionLogActivityTest.findShown(screen, "Device unavailable,"));
        ExceptionLogActivityTest.tap(screen, "Retry");
        // After Retry the loading text must show while the error text is no longer found among
        // visible views.
        assertNotNull(ExceptionLogActivityTest.findShown(screen, "Loading video..."));
        assertNull("the error hides with its group while connecting again", ExceptionLogActivityTest.findShown(screen, "Device unavailable,"));
    }
}
