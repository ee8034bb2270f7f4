/*
 * Robolectric tests place one device in the device cache and drive a DirectlyDeviceActivator built
 * with a 5000 ms timeout. Each listener callback is recorded as a string in heard. The main looper
 * is then run six seconds ahead, past the timeout, so any timer the activator set has fired before
 * heard is compared.
 */
package com.tuya.sdk.hardware;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.home.sdk.builder.TuyaDirectlyDeviceActivatorBuilder;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.sdk.api.ITuyaDirectlyDeviceActivatorListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LAN activation: the key asset that the device search reads is not shipped, so no device on the network can be
 * heard or configured; the activation ends with the code's timeout error. A device the cloud never activated
 * stops at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectlyDeviceActivatorTest {
    /**
     * Filled by the listener of the activator built in each test; JUnit makes a new test instance
     * per test, so the list starts empty.
     */
    private final List<String> heard = new ArrayList<>();

    private DirectlyDeviceActivator activator(String devId) {
        return new DirectlyDeviceActivator(new TuyaDirectlyDeviceActivatorBuilder()
                .setContext(RuntimeEnvironment.getApplication()).setDeviceId(devId).setTimeOut(5000)
                .setListener(new ITuyaDirectlyDeviceActivatorListener() {
                    @Override
                    public void onActiveSuccess(String result) {
                        heard.add("success");
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        heard.add(errorCode + " " + errorMsg);
                    }

                    @Override
                    public void discoveryDeviceWithActive(boolean isActive) {
                        heard.add("found " + isActive);
                    }
                }));
    }

    /**
     * The meta map decides the outcome in these tests. With it set, the activation runs until it
     * times out; without it, the activator refuses at once.
     */
    private static void cache(String devId, boolean cloudActive) {
        DeviceRespBean device = new DeviceRespBean();
        device.setDevId(devId);
        device.setName("LAN plug");
        device.setLocalKey("5e2b9c0f1a7d3e64");
        if (cloudActive) {
            device.setMeta(Collections.singletonMap("timeZone", "+08:00"));
        }
        // Registers the device in the device plugin's cache before the activator is built.
        PluginManager.service(ITuyaDevicePlugin.class).getSyteNoDeviceInstance()
                .addDevList(Collections.singletonList(device));
    }

    @Test
    public void withoutTheKeyActivationTimesOut() {
        cache("lan_plug_01", true);
        DirectlyDeviceActivator activator = activator("lan_plug_01");
        // Both the search and the activation run, yet no device is heard, so no "found" entry is
        // added.
        activator.startSearchDevice();
        activator.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        activator.stopSearchDevice();

        // The timeout error is the only event: no success and no discovery were reported.
        assertEquals(Collections.singletonList("1006 out of time"), heard);
    }

    @Test
    public void deviceNotActivatedInTheCloudStopsAtOnce() {
        cache("lan_plug_02", false);
        activator("lan_plug_02").start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // Only the refusal arrives, and six seconds later no timeout error has followed it.
        assertEquals(Collections.singletonList(" device is not cloud active"), heard);
    }
}
