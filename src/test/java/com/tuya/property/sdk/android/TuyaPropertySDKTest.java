package com.tuya.property.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.project.bean.PropertyProjectModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TuyaPropertySDKTest {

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
        TuyaPropertySDK.getAlertTaskInstance().getUnprocessedNum("b1", new Collect<>());
        TuyaPropertySDK.getAlertTaskInstance().getUnprocessedNum("b2", new Collect<>());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, results.get(0));
        assertEquals("NO_AUTH no right for this project", results.get(1));
    }

    @Test
    public void everyRegisteredPluginGivesItsServiceAndAnAbsentOneGivesNull() {
        assertNotNull(TuyaPropertySDK.getPropertyWorkbenchInstance());
        assertNotNull(TuyaPropertySDK.getPropertyPersonalInstance());
        assertNotNull(TuyaPropertySDK.getEBACatalogInstance());
        assertNotNull(TuyaPropertySDK.getEbaDeviceMonitorInstance());
        assertNotNull(TuyaPropertySDK.getEbaExceptionLogInstance());
        assertNotNull(TuyaPropertySDK.getEbaKnowledgeBankInstance());
        assertNotNull(TuyaPropertySDK.getButterHelpInstance());
        assertNotNull(TuyaPropertySDK.getEventCenterInstance());
        assertNull(TuyaPropertySDK.getVisitorInstance());
    }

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
