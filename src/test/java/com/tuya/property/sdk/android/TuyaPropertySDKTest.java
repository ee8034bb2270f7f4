/*
 * Robolectric tests of the SDK's static service getters against canned home data. Each test calls
 * a service with a Collect or Done callback that appends the result to a shared list, or "code
 * message" on failure. It then drains the main looper and reads the list by index. One test checks
 * that each listed plugin getter returns non-null. The device-config test checks that a second
 * load of an already loaded device calls back at once.
 */
package com.tuya.property.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.project.bean.PropertyProjectModel;
import com.tuya.property.android.videomonitoring.bean.TuyaPropertyMonitorDeviceGroupBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TuyaPropertySDKTest {

    /**
     * Fresh for each test; callbacks append in the order they run.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/home/sdk").getPath());
    }

    @Test
    public void projectServiceListsTheProjectsFromTheCloud() {
        TuyaPropertySDK.getPropertyProjectInstance().getPropretyProjectList(new Collect<>());
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<?> projects = (ArrayList<?>) results.get(0);
        assertEquals(2, projects.size());
        assertEquals("Lake View", ((PropertyProjectModel) projects.get(1)).getBlockName());
    }

    @Test
    public void alertTaskServiceHandsOnTheCloudsCountOrError() {
        // Two calls before one idle: b1 answers with a count, b2 with an error.
        TuyaPropertySDK.getAlertTaskInstance().getUnprocessedNum("b1", new Collect<>());
        TuyaPropertySDK.getAlertTaskInstance().getUnprocessedNum("b2", new Collect<>());
        shadowOf(Looper.getMainLooper()).idle();

        // assertEquals here compares objects, so the count must arrive as the Integer 3.
        assertEquals(3, results.get(0));
        // The failure entry joins code and message with one space.
        assertEquals("NO_AUTH no right for this project", results.get(1));
    }

    @Test
    public void everyRegisteredPluginGivesItsService() {
        assertNotNull(TuyaPropertySDK.getPropertyWorkbenchInstance());
        assertNotNull(TuyaPropertySDK.getPropertyPersonalInstance());
        assertNotNull(TuyaPropertySDK.getEBACatalogInstance());
        assertNotNull(TuyaPropertySDK.getEbaDeviceMonitorInstance());
        assertNotNull(TuyaPropertySDK.getEbaExceptionLogInstance());
        assertNotNull(TuyaPropertySDK.getEbaKnowledgeBankInstance());
        assertNotNull(TuyaPropertySDK.getButterHelpInstance());
        assertNotNull(TuyaPropertySDK.getEventCenterInstance());
        assertNotNull(TuyaPropertySDK.getVideoMonitoringInstance());
        assertNotNull(TuyaPropertySDK.getVisitorInstance());
    }

    @Test
    public void videoMonitoringServiceListsTheDeviceGroupsOfTheProject() {
        TuyaPropertySDK.getVideoMonitoringInstance().getMonitorDeviceGroups("b1", new Collect<>());
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<?> groups = (ArrayList<?>) results.get(0);
        assertEquals(2, groups.size());
        assertEquals("Gate cameras", ((TuyaPropertyMonitorDeviceGroupBean) groups.get(0)).getGroupName());
    }

    @Test
    public void deviceConfigLoadsAnUnknownDeviceOnceThenKnowsIt() throws InterruptedException {
        Done first = new Done();
        TuyaPropertySDK.getDeviceConfigInstance().loadDeviceConfig("b1", "d1", "p1", first);
        // Up to 100 rounds of a 20 ms real sleep plus 100 ms of looper time, until the first load
        // calls back from its background work.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("done", results.get(0));

        // Checked right after the call with no idle, so a known device must call back
        // synchronously; a null is passed where the first call gave p1.
        TuyaPropertySDK.getDeviceConfigInstance().loadDeviceConfig("b1", "d1", null, new Done());
        assertEquals(2, results.size());
    }

    /**
     * Records "done" on success, or the code and message joined by a space.
     */
    private class Done implements ISuccessFailureCallback {
        @Override
        public void onSuccess() {
            results.add("done");
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            results.add(errorCode + " " + errorMessage);
        }
    }

    /**
     * Records the result object on success, or the code and message joined by a space.
     */
    private class Collect<T> implements ITuyaPropertyResultCallback<T> {
        @Override
        public void onSuccess(T result) {
            results.add(result);
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            results.add(errorCode + " " + errorMessage);
        }
    }
}
