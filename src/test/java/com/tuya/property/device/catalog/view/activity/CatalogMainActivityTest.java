/*
 * Robolectric tests that open the device catalog, device detail and exception-record screens
 * through Router links and check what they show. Each test starts from a bare host activity,
 * navigates by route name with a block_id extra, and passes the started intent to openNext, which
 * builds the target screen and runs its queued main-thread work. Screen data comes from the folder
 * named by the cloud.data system property, which setUp sets before any screen opens. Lists are
 * sized with laidOut before their rows are read, and rows are pressed with performClick.
 */
package com.tuya.property.device.catalog.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tuya.property.device.catalog.view.R;
import com.tuya.smart.widget.common.searchview.TYCommonSearchView;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ModuleAppManager;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class CatalogMainActivityTest {
    private Activity host;

    @Before
    public void setUp() {
        // getResource returns null when the folder is absent from the test resources, so setUp
        // then fails with a NullPointerException before any activity is built.
        System.setProperty("cloud.data", getClass().getResource("/cloud/eba/catalog").getPath());
        // setup() drives the plain host through create, start and resume; it serves only as the
        // context that Router.navigate starts from.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The router table is read once per process; later tests that add routers need a fresh one. */
    @After
    public void tearDown() throws Exception {
        // getDeclaredField finds the static field whatever its modifier, and setAccessible lifts
        // the access check so the write succeeds; the first null passed to set is the receiver,
        // which a static field ignores.
        Field instance = ModuleAppManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private <T extends Activity> T openNext(Activity from, Class<T> type) {
        // Robolectric records each startActivity call on the caller's shadow;
        // getNextStartedActivity takes the oldest one off that queue, so a second call sees the
        // following start, and null means nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // Checking the component's class name stops a link that resolved to the wrong screen
        // before the intent is built into an activity.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the recorded intent carries its extras, such as block_id, into the new
        // screen; idling the main looper afterwards runs work the screen posted while starting, so
        // its lists are filled when the test reads them.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Without a measure and layout pass a RecyclerView under Robolectric has no child rows and
        // getChildAt returns null; an exact 1080 by 1920 size makes it bind as many rows as fit,
        // and child indexes match adapter positions while the list is unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        // The cast fails if the id names a view that is not a TextView, and a missing id gives a
        // NullPointerException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private CatalogMainActivity openCatalog() {
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        // block_id is the only argument passed; the catalog screen must be the next activity the
        // host starts.
        Router.navigate(host, "ty_py_eba_device_catalog", extras);
        return openNext(host, CatalogMainActivity.class);
    }

    @Test
    public void catalogWalkOpensTheDeviceDetailAndItsExceptionRecords() {
        CatalogMainActivity catalog = openCatalog();
        RecyclerView entries = laidOut(catalog, R.id.rv_catalog_list);
        // Two top-level entries; tapping the first drills into it, and the list is laid out again
        // because its rows were rebound.
        assertEquals(2, entries.getAdapter().getItemCount());
        entries.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        entries = laidOut(catalog, R.id.rv_catalog_list);
        assertEquals("Fire pumps", text(entries.getChildAt(0), R.id.tv_catalog_name));
        entries.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After two taps the breadcrumb holds three nodes, the last being the entry just opened,
        // and the catalog list gives way to the device list.
        RecyclerView crumbs = laidOut(catalog, R.id.rv_top_choose);
        assertEquals(3, crumbs.getAdapter().getItemCount());
        assertEquals("Fire pumps", text(crumbs.getChildAt(2), R.id.tv_node_name));
        assertEquals(View.GONE, catalog.findViewById(R.id.rv_catalog_list).getVisibility());
        RecyclerView devices = laidOut(catalog, R.id.crv_device_detail);
        // Rows 1 and 2 carry the two non-normal states; row 0 is not checked.
        assertEquals(3, devices.getAdapter().getItemCount());
        assertEquals("Abnormal", text(devices.getChildAt(1), R.id.tv_circle));
        assertEquals("Offline", text(devices.getChildAt(2), R.id.tv_circle));

        devices.getChildAt(1).performClick();
        // Tapping the abnormal device's row opens its detail; the custom parameter count is read
        // without a layout, since getItemCount needs no child rows.
        DeviceDetailInfoActivity detail = openNext(catalog, DeviceDetailInfoActivity.class);
        assertEquals("Feed pump", ((TextView) detail.findViewById(R.id.tv_device_name)).getText().toString());
        assertEquals("Abnormal", ((TextView) detail.findViewById(R.id.tv_device_state)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_custom_params)).getAdapter().getItemCount());
        RecyclerView parts = laidOut(detail, R.id.rv_component_info);
        assertEquals(2, parts.getAdapter().getItemCount());
        assertEquals("Valve", text(parts.getChildAt(1), R.id.tv_value));

        // The records link is found by its text rather than an id, searching the whole window,
        // including views that are not visible.
        TextView records = findText(detail.getWindow().getDecorView(), "Exception records");
        assertNotNull(records);
        records.performClick();
        ExceptionLogActivity log = openNext(detail, ExceptionLogActivity.class);
        RecyclerView rows = (RecyclerView) log.findViewById(R.id.rv_exception_record);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void searchWithoutMatchShowsTheTypedTextInTheBanner() {
        CatalogMainActivity catalog = openCatalog();
        TYCommonSearchView search = catalog.findViewById(R.id.ty_svs_device_search);
        search.getCommonClearEditText().setText("Feed");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView found = laidOut(catalog, R.id.crv_device_detail_search);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals(View.GONE, catalog.findViewById(R.id.cl_search_result).getVisibility());

        search.getCommonClearEditText().setText("nothing");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, catalog.findViewById(R.id.cl_search_result).getVisibility());
        String banner = ((TextView) catalog.findViewById(R.id.tv_search_tip)).getText().toString();
        assertTrue(banner, banner.endsWith("\u201cnothing\u201d"));
    }

    @Test
    public void deviceWithoutPartsShowsTheEmptyPartsLine() {
        // Routing straight to the detail with block_id and device_config_id skips the catalog
        // walk; for d1 the test expects the parts list hidden and its empty line shown.
        Bundle extras = new Bundle();
        extras.putString("block_id", "b1");
        extras.putString("device_config_id", "d1");
        Router.navigate(host, "ty_property_device_detail_info", extras);
        DeviceDetailInfoActivity detail = openNext(host, DeviceDetailInfoActivity.class);
        assertEquals("Normal", ((TextView) detail.findViewById(R.id.tv_device_state)).getText().toString());
        assertEquals("No", ((TextView) detail.findViewById(R.id.tv_is_smart_device)).getText().toString());
        assertEquals("-", ((TextView) detail.findViewById(R.id.tv_device_brand)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.rv_component_info).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_component_info_empty).getVisibility());
    }

    /**
     * Depth-first in child order: the first TextView whose whole text equals the argument wins,
     * with no visibility check, and null comes back when none matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
