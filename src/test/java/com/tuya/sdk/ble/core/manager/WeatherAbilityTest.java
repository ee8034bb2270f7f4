/*
 * Robolectric tests call the weather singleton twice: once with the cloud data as the source, and
 * once with a custom home-weather provider installed. Both hand their results to a callback that
 * appends either the result or "error" plus the code to a list. The list's order is therefore the
 * order in which the answers arrive.
 */
package com.tuya.sdk.ble.core.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Weather for BLE devices comes from the cloud for a location; a home with no weather answers the cloud's error. */
@RunWith(RobolectricTestRunner.class)
public class WeatherAbilityTest {

    @After
    public void tearDown() {
        // The first test points CloudData at the resource folder; clearing the setting keeps it
        // from reaching other tests.
        System.clearProperty(CloudData.PROPERTY);
    }

    @Test
    public void locationWeatherReachesTheCallerAndAMissingOneFails() throws Exception {
        // The resource folder is used in place, not copied, because nothing here writes to it.
        System.setProperty(CloudData.PROPERTY, new File(getClass().getResource("/cloud/devices/ble").toURI()).getPath());
        List<String> answers = new ArrayList<>();
        ITuyaResultCallback<String> callback = new ITuyaResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                answers.add(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                answers.add("error " + errorCode);
            }
        };

        WeatherAbility.INSTANCE.getCurrentLocationWeathers("30.27", "120.15", callback);
        WeatherAbility.INSTANCE.getWeatherByHome("home-1", "ble_gate_01", callback);
        // Both answers are delivered through the main looper, so the list stays empty until this
        // runs. Answer 0 is then the location weather and answer 1 the home request's NO_DATA
        // error.
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject weather = JSON.parseObject(answers.get(0));
        assertEquals("Sunny", weather.getString("condition"));
        assertEquals(21, weather.getIntValue("temp"));
        assertEquals("error NO_DATA", answers.get(1));
    }

    @Test
    public void aCustomProviderAnswersInsteadOfTheCloud() {
        List<String> answers = new ArrayList<>();
        // The provider answers inside the call itself, so no looper idle is needed before the
        // check.
        WeatherAbility.INSTANCE.setHomeWeather((homeId, devId, callback) -> callback.onSuccess("{\"home\":\"" + homeId + "\"}"));
        try {
            WeatherAbility.INSTANCE.getWeatherByHome("home-1", "ble_gate_01", new ITuyaResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    answers.add(result);
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    answers.add("error " + errorCode);
                }
            });
        } finally {
            // Reset in finally so the provider does not stay installed on the shared instance,
            // even if the call throws.
            WeatherAbility.INSTANCE.setHomeWeather(null);
        }
        assertEquals("[{\"home\":\"home-1\"}]", answers.toString());
    }
}
