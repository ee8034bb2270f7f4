/*
 * Runs NetworkCheckActivity for device dev1 against three answer folders from test resources.
 * These are a healthy one, a weak-signal one and the parent /cloud/devices, which the tests expect
 * to count as an unreachable cloud. open sets cloud.data, starts the activity with the devId
 * extra, idles the main looper and lays the decor view out at a fixed 1080 by 1920 before any text
 * is read. texts walks the view tree and keeps the text of every shown TextView, and the tests
 * assert on that list. tearDown clears the property so later tests do not inherit a folder.
 */
package com.tuya.netdiagnosis.panel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tuya.netdiagnosis.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    @After
    public void tearDown() {
        // The property is process-wide, so without clearing it the next test would read this
        // test's folder.
        System.clearProperty("cloud.data");
    }

    @Test
    public void onlineDeviceWithGoodSignalPassesEveryCheck() throws Exception {
        NetworkCheckActivity check = open("/cloud/devices/netcheck");
        List<String> texts = texts(check.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Network is good"));
        assertTrue(texts.toString(), texts.contains("Device Wi-Fi signal"));
        // Once the checks finish, the result panel is visible and the progress panel is GONE.
        assertEquals(View.VISIBLE, check.findViewById(R.id.rl_check_result).getVisibility());
        assertEquals(View.GONE, check.findViewById(R.id.rl_checking).getVisibility());
    }

    @Test
    public void weakSignalFailsTheCheckWithItsTip() throws Exception {
        NetworkCheckActivity check = open("/cloud/devices/netcheck/weak");
        List<String> texts = texts(check.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Network problem found"));
        assertTrue(texts.toString(), texts.contains("Move the device closer to the router"));
    }

    @Test
    public void unreachableCloudFailsAndCheckAgainRunsAnew() throws Exception {
        NetworkCheckActivity check = open("/cloud/devices");
        List<String> texts = texts(check.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("The cloud service cannot be reached, check again later"));
        // Switching to the healthy folder before the click makes the rerun pass, which shows that
        // the check reads the answers again.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/devices/netcheck").toURI()).getPath());
        check.findViewById(R.id.btn_check_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Lays out again, since the rerun changes which views are shown.
        layout(check);
        assertTrue(texts(check.getWindow().getDecorView()).contains("Network is good"));
    }

    private NetworkCheckActivity open(String cloud) throws Exception {
        System.setProperty("cloud.data", new File(getClass().getResource(cloud).toURI()).getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkCheckActivity.class);
        intent.putExtra("devId", "dev1");
        NetworkCheckActivity check = Robolectric.buildActivity(NetworkCheckActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        layout(check);
        return check;
    }

    private static void layout(NetworkCheckActivity check) {
        View root = check.getWindow().getDecorView();
        // EXACTLY specs force the decor view to 1080 by 1920 whatever sizes its children ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Depth-first, so texts come out in view order. isShown leaves out a hidden TextView and any
     * TextView under a hidden parent.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
