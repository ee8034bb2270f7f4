/*
 * Robolectric tests that open the sensor charts screen and check its temperature and humidity
 * charts, reading sensor history from the folder named by the process-wide "cloud.data" system
 * property. The open helper sets that property, sends the "aiwen-sensor-charts" link from a plain
 * host activity and builds the started intent into SensorChartsActivity. The show helper then
 * pumps the main looper until the chart control exists, because the history is stored and read on
 * a database thread. The draw helper lays out and renders the window at 1080×1920 so that pixel
 * positions and curve points exist.
 */
package com.tuya.sensor.tuyachartsdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.tuya.sensor.SensorType;
import com.tuya.sensor.charts.view.TyTemHumSmartChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class SensorChartsTest {
    /**
     * Base time in epoch milliseconds; sample times are hour offsets from it. For example, T0 + 36
     * × 3600 × 1000 is the sample the touch test expects to select.
     */
    private static final long T0 = 1797292800000L;

    @After
    public void tearDown() {
        // The property is global to the process, so clearing it stops one test's folder from
        // carrying into the next.
        System.clearProperty("cloud.data");
    }

    @Test
    public void linkOpensTwoDaysOfHistoryLeavingOutTheInvalidSample() throws Exception {
        SensorChartsActivity charts = open(null);
        TyTemHumSmartChart tem = charts.findViewById(R.id.sensor_chart_tem);
        // The invalid sample has to stay out of these figures; only the valid readings of the two
        // days may produce the 26.7 and 19.8 checked below.
        assertTrue(tem.getChartControl().hasData());
        float[] metrics = tem.getChartControl().getValueMetrics(SensorType.tem);
        assertEquals(26.7f, metrics[0], 0.001f);
        assertEquals(19.8f, metrics[1], 0.001f);
        TyTemHumSmartChart hum = charts.findViewById(R.id.sensor_chart_hum);
        assertEquals(70f, hum.getChartControl().getValueMetrics(SensorType.hum)[0], 0.001f);
        // the sample marked invalid leaves a gap in the curve
        draw(charts);
        // The window is drawn first so the curve holds laid-out points. A y of −1 at index 4 is
        // how the gap is represented.
        assertEquals(-1, tem.getChartControl().getCurvePoints(SensorType.tem).get(4).y);
    }

    @Test
    public void theHistoryStoredInTheDatabaseIsShownWhenTheCloudHasNone() throws Exception {
        // This first run stores sensor1's history in the database; the second launch below finds
        // it there.
        open(null).finish();
        // the same sensor again, now with no history in the cloud: the charts read the database
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/devices").toURI()).getPath());
        // The intent is built directly instead of through the router, since only the devId extra
        // matters for this check.
        SensorChartsActivity charts = show(Robolectric.buildActivity(SensorChartsActivity.class, new Intent().putExtra("devId", "sensor1")).setup().get());
        TyTemHumSmartChart tem = charts.findViewById(R.id.sensor_chart_tem);
        assertTrue(tem.getChartControl().hasData());
        assertEquals(26.7f, tem.getChartControl().getValueMetrics(SensorType.tem)[0], 0.001f);
        // another sensor has nothing stored
        SensorChartsActivity other = show(Robolectric.buildActivity(SensorChartsActivity.class, new Intent().putExtra("devId", "sensor2")).setup().get());
        // sensor2 was never opened with cloud history, so nothing was stored for it and the
        // control reports no data.
        assertFalse(((TyTemHumSmartChart) other.findViewById(R.id.sensor_chart_tem)).getChartControl().hasData());
    }

    @Test
    public void touchSelectsTheNearestSampleShownInFahrenheit() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("tempUnit", "F");
        SensorChartsActivity charts = open(extras);
        draw(charts);
        TyTemHumSmartChart tem = charts.findViewById(R.id.sensor_chart_tem);
        // The touch lands 3 pixels past the sample at T0 + 36 h, so the chart must snap to the
        // nearest sample rather than need an exact hit.
        int x = tem.getChartControl().getPointX(T0 + 36 * 3600 * 1000L) + 3;
        long now = SystemClock.uptimeMillis();
        tem.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100, 0));
        // Only x matters for the selection; the y of 100 just places the touch inside the chart.
        assertEquals(T0 + 36 * 3600 * 1000L, tem.getPointTimestamp());
        // 26.7 °C shows as 80.1 °F
        assertEquals(80.1f, tem.getValueStr(), 0.001f);
        assertEquals("°F", tem.getChartUnit());
    }

    @Test
    public void noHistoryInTheCloudLeavesTheChartsEmpty() throws Exception {
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/devices").toURI()).getPath());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The link carries an empty bundle, so no devId reaches the screen.
        Router.navigate(from, "aiwen-sensor-charts", new Bundle());
        SensorChartsActivity charts = show(Robolectric.buildActivity(SensorChartsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get());
        TyTemHumSmartChart tem = charts.findViewById(R.id.sensor_chart_tem);
        assertFalse(tem.getChartControl().hasData());
        // Drawing a chart that has no data must still complete without throwing.
        draw(charts);
    }

    private SensorChartsActivity open(Bundle extras) throws Exception {
        // This folder holds sensor1's history, unlike its parent "/cloud/devices" used when the
        // cloud should have none.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/devices/sensor").toURI()).getPath());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = extras == null ? new Bundle() : extras;
        bundle.putString("devId", "sensor1");
        Router.navigate(from, "aiwen-sensor-charts", bundle);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // This confirms that the router resolved the link to the charts screen before the test
        // builds it.
        assertEquals(SensorChartsActivity.class.getName(), intent.getComponent().getClassName());
        return show(Robolectric.buildActivity(SensorChartsActivity.class, intent).setup().get());
    }

    /** Lets the database thread store and read the history until the charts are shown. */
    private static SensorChartsActivity show(SensorChartsActivity charts) throws InterruptedException {
        TyTemHumSmartChart tem = charts.findViewById(R.id.sensor_chart_tem);
        // The loop waits at most 150 × 20 ms, about 3 s. If the control never appears, the method
        // still returns, and the caller's getChartControl() use then fails.
        for (int i = 0; i < 150 && tem.getChartControl() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return charts;
    }

    private static void draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }
}
