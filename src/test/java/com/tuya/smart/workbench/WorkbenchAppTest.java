/*
 * Checks that, once signed in, the workbench turns MQTT notices about configurations it is waiting
 * for into success or fail events on the SDK event bus, one event per configuration. The setup
 * writes five messages to a cloud data file in a temporary folder. The test marks c1 and c2 as
 * pending, registers a receiver, posts a login user event and runs the main looper for one second.
 * It then expects exactly two events, in order: a success for c1 and a fail for c2. Finally it
 * unregisters the receiver and posts a logout event.
 */
package com.tuya.smart.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.scene.workbench.api.WorkBenchViewService;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.workbench.event.DeviceConfigFailEvent;
import com.tuya.smart.workbench.event.DeviceConfigSuccessEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.Router;

/**
 * Signed in, the workbench listens on the MQTT retain channel: open-door (857) and elevator (858)
 * notices of a device configuration the workbench waits for become success / fail events, once.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchAppTest {
    /**
     * Gives each test a fresh folder for the cloud data file, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Receives the events of the SDK's event bus. */
    public static class Notices {
        /**
         * Holds events in arrival order, so index 0 and index 1 in the test are the first and
         * second notices handled.
         */
        public final List<Object> events = new ArrayList<>();

        /**
         * Both overloads append to the one list, so the test can check the order across the two
         * event types.
         */
        public void onEvent(DeviceConfigSuccessEvent event) {
            events.add(event);
        }

        public void onEvent(DeviceConfigFailEvent event) {
            events.add(event);
        }
    }

    @Before
    public void cloud() throws Exception {
        File dir = folder.newFolder("cloud");
        // The property must point at the new folder before the write below, so the data lands
        // where the cloud layer will read it.
        System.setProperty(CloudData.PROPERTY, dir.getPath());
        // Five messages: a c1 door notice on 857 with sn and remark, a failed c2 elevator notice
        // on 858, a repeat c1 notice, a notice for c3 (never marked pending) and a c2 notice on
        // protocol 5. The test expects only the first two to produce events.
        CloudData.write("mqtt.json", "["
                + "{\"protocol\":857,\"data\":{\"data\":{\"reqType\":\"accessControlOpenDoorNotice\",\"cloudParams\":"
                + "{\"deviceConfigId\":\"c1\",\"sn\":\"SN1\",\"remark\":\"opened\",\"success\":true}}}},"
                + "{\"protocol\":858,\"data\":{\"data\":{\"reqType\":\"elevatorOnCallNotice\",\"cloudParams\":"
                + "{\"deviceConfigId\":\"c2\",\"success\":false}}}},"
                + "{\"protocol\":857,\"data\":{\"data\":{\"reqType\":\"accessControlOpenDoorNotice\",\"cloudParams\":"
                + "{\"deviceConfigId\":\"c1\",\"sn\":\"SN1\",\"success\":true}}}},"
                + "{\"protocol\":857,\"data\":{\"data\":{\"reqType\":\"accessControlOpenDoorNotice\",\"cloudParams\":"
                + "{\"deviceConfigId\":\"c3\",\"success\":true}}}},"
                + "{\"protocol\":5,\"data\":{\"data\":{\"reqType\":\"elevatorOnCallNotice\",\"cloudParams\":"
                + "{\"deviceConfigId\":\"c2\"}}}}]");
    }

    @Test
    public void noticesOfAwaitedConfigurationsReachTheWorkbenchOnce() {
        WorkBenchViewService service = (WorkBenchViewService) MicroContext.getServiceManager()
                .findServiceByName(WorkBenchViewService.class.getName());
        // Only c1 and c2 are awaited, so the c3 notice in the data must produce no event.
        service.addPendingConfigId("c1");
        service.addPendingConfigId("c2");
        Notices notices = new Notices();
        // Registered before the login is posted, so no event raised while the notices are handled
        // is missed.
        TuyaSdk.getEventBus().register(notices);

        Bundle login = new Bundle();
        login.putBoolean("login", true);
        // A login flag of true makes this a sign-in; the same event name with false signs out
        // again at the end.
        Router.invokeEvent("global_user_event", login);
        // Moves the looper clock forward one second and runs everything posted up to then,
        // including delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Five messages but two events: the repeat c1, the unawaited c3 and the protocol 5 message
        // must all be dropped.
        assertEquals(2, notices.events.size());
        DeviceConfigSuccessEvent opened = (DeviceConfigSuccessEvent) notices.events.get(0);
        assertEquals("c1", opened.getDeviceConfigId());
        assertEquals("SN1", opened.getSn());
        assertTrue(opened.isSuccess());
        assertEquals("c2", ((DeviceConfigFailEvent) notices.events.get(1)).getDeviceConfigId());

        // Stops the receiver before the logout, so events raised by the sign-out are not recorded,
        // and leaves the app signed out.
        TuyaSdk.getEventBus().unregister(notices);
        Bundle logout = new Bundle();
        logout.putBoolean("login", false);
        Router.invokeEvent("global_user_event", logout);
    }
}
