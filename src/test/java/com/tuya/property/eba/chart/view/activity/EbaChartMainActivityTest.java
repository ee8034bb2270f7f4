/*
 * Robolectric tests for the dashboard opened by the chart route: its counts, bar and line charts,
 * exception ranking, and the device-state list reached from a count. Each test sets cloud.data to
 * the chart folder, starts from a plain host, routes with a block_id extra and builds the started
 * screen with openNext. One test reaches the counts through real touch events at phone size; the
 * other clicks views directly, then lays out, scrolls and filters the state list, borrowing tap
 * from the exception log tests.
 */
package com.tuya.property.eba.chart.view.activity;

import static com.tuya.property.eba.exceptionlog.view.activity.ExceptionLogActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.tuya.property.eba.chart.view.R;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ModuleAppManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class EbaChartMainActivityTest {
    private Activity host;

    @Before
    public void setUp() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/eba/chart").getPath());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The router table is read once per process; later tests that add routers need a fresh one. */
    @After
    public void tearDown() throws Exception {
        // setAccessible lets the static field be written whatever its modifier; set's first null
        // is the ignored receiver of a static field.
        Field instance = ModuleAppManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private <T extends Activity> T openNext(Activity from, Class<T> type) {
        // Unlike the other test classes' copies, only a non-null intent is checked here, not its
        // target class.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // setup() creates, starts and resumes the screen with the intent's extras, and the idle
        // after it runs work the screen posted while starting.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger down and up on the middle of the view, dispatched from its window as a touch is. */
    private static void touch(View view) {
        // getLocationInWindow gives the view's top-left in window pixels, and half the size is
        // added to reach its centre: a view at (100, 200) sized 300 by 60 is touched at (250,
        // 230).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // The down and up go to the root view, so the hierarchy's own hit testing decides which
        // view receives them, unlike performClick, which calls the listener directly; a count that
        // is covered or lies outside the window gets no touch.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click handler and anything it posts before the test reads the started
        // intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On a phone's 1080x1920 screen, where the counts lie inside the window. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aTouchOnTheAbnormalOrOfflineCountOpensTheDevicesInThatState() {
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        Router.navigate(host, "ty_py_eba_chart", extras);
        EbaChartMainActivity dashboard = openNext(host, EbaChartMainActivity.class);

        touch(dashboard.findViewById(R.id.tv_equipment_exception_num));
        // Each getNextStartedActivity call takes the start caused by the touch just before it.
        Intent abnormal = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the abnormal count opens devices by state", abnormal);
        // getIntExtra's default of -1 tells a missing extra apart from both expected values: 1 for
        // the abnormal count, 0 for the offline one.
        assertEquals(1, abnormal.getIntExtra("target_status", -1));
        touch(dashboard.findViewById(R.id.tv_equipment_offline_num));
        Intent offline = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the offline count opens devices by state", offline);
        assertEquals(0, offline.getIntExtra("target_status", -1));
    }

    @Test
    public void dashboardCountsChartsAndTheOfflineList() {
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        Router.navigate(host, "ty_py_eba_chart", extras);
        EbaChartMainActivity dashboard = openNext(host, EbaChartMainActivity.class);

        assertEquals("12", text(dashboard, R.id.tv_equipment_total_num));
        assertEquals("2", text(dashboard, R.id.tv_equipment_exception_num));
        assertEquals("3", text(dashboard, R.id.tv_equipment_offline_num));
        BarChart bars = dashboard.findViewById(R.id.bar_chart);
        // The first bar data set holds three entries, and the line chart holds four data sets.
        assertEquals(3, ((BarDataSet) bars.getData().getDataSetByIndex(0)).getValues().size());
        LineChart lines = dashboard.findViewById(R.id.line_chart);
        assertEquals(4, lines.getData().getDataSets().size());
        RecyclerView ranking = dashboard.findViewById(R.id.rv_exception);
        assertEquals(2, ranking.getAdapter().getItemCount());

        // The offline count's container, not the number itself, is clicked to open the state list.
        dashboard.findViewById(R.id.ll_equipment_offline_num).performClick();
        EbaChartDeviceStateListActivity offline = openNext(dashboard, EbaChartDeviceStateListActivity.class);
        RecyclerView devices = offline.findViewById(R.id.srl_equipent_state_list);
        // A full-screen size binds the list's first two rows so they can be read.
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        devices.layout(0, 0, 1080, 1920);
        assertEquals(2, devices.getAdapter().getItemCount());
        assertEquals("Supply fan 2", ((TextView) devices.getChildAt(0).findViewById(R.id.tv_equipment_name)).getText().toString());
        // rows stand apart: the next row's first line starts well below this row's last
        int[] last = new int[2];
        int[] next = new int[2];
        devices.getChildAt(0).findViewById(R.id.view_state).getLocationInWindow(last);
        devices.getChildAt(1).findViewById(R.id.tv_equipment_location).getLocationInWindow(next);
        // Both positions are in window coordinates, so subtracting the state view's height leaves
        // the gap between the bottom of row 0's state view and the top of row 1's location text,
        // which must be at least 16 px.
        assertTrue(next[1] - last[1] - devices.getChildAt(0).findViewById(R.id.view_state).getHeight() >= 16);
        // the empty tip stays hidden under a full list
        assertFalse(offline.findViewById(R.id.tv_empty_tip).isShown());
        // scrolled to its end, a short list appends the next page once
        devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Shrinking the list to 100 px makes its content taller than itself so scrollBy can reach
        // the end; after idling, one more row means exactly one extra page was appended.
        devices.layout(0, 0, 1080, 100);
        devices.scrollBy(0, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, devices.getAdapter().getItemCount());

        // a chosen catalog lists only its devices
        View screen = offline.getWindow().getDecorView();
        // The filter is picked through its shown labels: open the device picker, choose the HVAC
        // catalog, confirm; the count is read at once because tap idles the main looper.
        tap(screen, "All devices");
        tap(screen, "HVAC");
        tap(screen, "confirm");
        assertEquals(1, devices.getAdapter().getItemCount());
    }
}
