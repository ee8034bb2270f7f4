package com.tuya.smart.device.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.tuya.sdk.bluetooth.BleCloud;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.appshell.R;
import com.tuya.smart.appshell.activity.AppShellActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import ble.standin.BleDevices;
import unnamed.Router;

/**
 * After sign-in the wearable module gives the BLE stack its weather provider; the gate sensor, linked when the
 * device tab shows, asks for the weather at its place and gets the provider's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherPushTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty(CloudData.PROPERTY);
    }

    @Test
    public void linkedDeviceGetsTheWeatherOfTheSignedInApp() throws Exception {
        BleCloud.use(folder);
        // only the provider's API answers: the BLE core's own weather request finds no data
        new File(System.getProperty(CloudData.PROPERTY), "m.weather.location.get.json").delete();
        Bundle login = new Bundle();
        login.putBoolean("login", true);
        Router.invokeEvent("global_user_event", login);

        Application app = RuntimeEnvironment.getApplication();
        Router.navigate(app, "home");
        AppShellActivity shell = Robolectric.buildActivity(AppShellActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewGroup) shell.findViewById(R.id.appshell_tab_bar)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sunny", JSON.parseObject(BleDevices.find("ble_gate_01").getString("weatherReport")).getString("condition"));
        assertNull(BleDevices.find("ble_hall_02").getString("weatherReport"));
    }
}
