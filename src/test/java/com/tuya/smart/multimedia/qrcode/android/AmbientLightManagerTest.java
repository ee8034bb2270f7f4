/*
 * Feeds lux readings to AmbientLightManager and records each torch-hint change it reports. A
 * shadow light sensor is registered first so the manager finds one when it starts, and readings go
 * straight to onSensorChanged. The expected [true, false] from 45, 200, 450 and 46 means 45 counts
 * as dark and 450 as bright, while 200 and 46 fall in the band that keeps the last state and
 * report nothing. After stop, readings report nothing.
 */
package com.tuya.smart.multimedia.qrcode.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.tuya.smart.multimedia.qrcode.android.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

/** The scanner's torch hint: dark asks for the light, bright hides it, the band between keeps the last state. */
@RunWith(RobolectricTestRunner.class)
public class AmbientLightManagerTest {

    @Test
    public void lightIsAskedInTheDarkAndHiddenInBrightLight() {
        Context context = RuntimeEnvironment.getApplication();
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        // Added before start, so start can find a light sensor.
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(light);
        List<Boolean> shown = new ArrayList<>();
        AmbientLightManager manager = new AmbientLightManager(context);
        manager.start(new CameraManager(), shown::add);

        // Trace: 45 is dark and reports true; 200 is in the band, nothing; 450 is bright and
        // reports false; 46 is just above the dark limit, nothing.
        for (float lux : new float[]{45f, 200f, 450f, 46f}) {
            manager.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{lux}).build());
        }
        assertEquals("[true, false]", shown.toString());

        manager.stop();
        // A dark reading after stop must not reach the callback.
        manager.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{10f}).build());
        assertEquals(2, shown.size());
    }
}
