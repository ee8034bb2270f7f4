/*
 * Binds two function blocks to DeviceFunctionAdapter inside a RecyclerView in a live activity,
 * lays the list out and inspects the second row. The row's first three children are read as the
 * name, status and description text views, in that order. Clicking that row must hand the very
 * same bean to the listener set with setClickListener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A home device card lists its function blocks (name, status, description) and hands a tapped block to its listener. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFunctionAdapterTest {

    @Test
    public void blocksShowTheirDataAndATapReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A fixed height of 800 pixels gives the layout manager room to create both rows.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));
        DeviceFunctionAdapter adapter = new DeviceFunctionAdapter(activity);
        list.setAdapter(adapter);
        List<HomeDeviceFunctionDataBean> tapped = new ArrayList<>();
        // Collects every bean the adapter reports as tapped.
        adapter.setClickListener(tapped::add);
        // As the assertions read them, the third argument is the name, the fifth the status, the
        // sixth the status colour and the seventh the description.
        HomeDeviceFunctionDataBean light = new HomeDeviceFunctionDataBean("icon_light", Color.YELLOW, "Hall light",
                Color.BLACK, "On", Color.GREEN, "Brightness 80%");
        HomeDeviceFunctionDataBean door = new HomeDeviceFunctionDataBean("icon_door", Color.GRAY, "Gate",
                Color.BLACK, "Closed", Color.RED, "Last opened 08:12");
        adapter.setFunctionList(Arrays.asList(light, door));
        // Runs any main-thread work queued by setFunctionList before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // The test draws no frame, so measuring and laying out by hand is what makes RecyclerView
        // create its child rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        ViewGroup second = (ViewGroup) list.getChildAt(1);
        assertEquals("Gate", ((TextView) second.getChildAt(0)).getText().toString());
        assertEquals("Closed", ((TextView) second.getChildAt(1)).getText().toString());
        // The status text takes its colour from the bean, here Color.RED for the gate.
        assertEquals(Color.RED, ((TextView) second.getChildAt(1)).getCurrentTextColor());
        assertEquals("Last opened 08:12", ((TextView) second.getChildAt(2)).getText().toString());

        second.performClick();
        assertEquals(1, tapped.size());
        // assertSame shows the listener receives the bound object itself, not an equal copy.
        assertSame(door, tapped.get(0));
    }
}
