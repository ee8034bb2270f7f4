/*
 * Robolectric tests for the exception centre opened by its route: its record detail, paging,
 * filters and the time filter view, plus helpers other test classes import. Most tests route from
 * a plain host through openCentre, then find views by shown text with findShown and press them
 * with tap. Data comes from the folder in cloud.data: setUp picks the alert folder, and tests swap
 * in other folders or copy the seventeen-record folder to a TemporaryFolder to rewrite paged
 * responses before the screen opens. layOut gives views a fixed 1080 by 1920 size so positions can
 * be compared.
 */
package com.tuya.property.eba.exceptionlog.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tuya.property.eba.exceptionlog.view.R;
import com.tuya.property.eba.exceptionlog.view.widget.ExceptionDropdownTimeView;
import com.tuya.property.take.care.view.TakeCareScreens;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.tool.calendar.BottomCalendarDialog;
import com.tuya.smart.tool.calendar.DayPickerView;
import com.tuya.smart.tool.calendar.SimpleMonthView;
import com.tuya.smart.tool.calendar.bean.CalendarDay;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.DropDownItem;
import unnamed.ModuleAppManager;
import unnamed.Router;
import unnamed.TreeNode;
import unnamed.DropDownMenuNode;

@RunWith(RobolectricTestRunner.class)
public class ExceptionLogActivityTest {
    /**
     * Name of the cloud data file holding the paged record responses: a JSON array with one
     * element per page, each keeping its records under response.result.data.
     */
    private static final String PAGES = "tuya.industry.community.keeper.app.exception.log.page.json";

    /**
     * Created fresh for each test and removed afterwards; only tests that rewrite the page file
     * use it.
     */
    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    private Activity host;

    @Before
    public void setUp() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/eba/alert").getPath());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The router table is read once per process; later tests that add routers need a fresh one. */
    @After
    public void tearDown() throws Exception {
        // setAccessible allows the write whatever the field's modifier; set's first null is the
        // ignored receiver of the static field.
        Field instance = ModuleAppManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The exception centre of block b1, opened by its link. */
    private ExceptionLogActivity openCentre() {
        Bundle extras = new Bundle();
        // Only block_id is set; tests that change cloud.data must do so before this call.
        extras.putString("block_id", "b1");
        Router.navigate(host, "ty_py_eba_alert_record", extras);
        return openNext(host, ExceptionLogActivity.class);
    }

    private <T extends Activity> T openNext(Activity from, Class<T> type) {
        // Takes the oldest recorded start off the caller's shadow and checks its target class
        // before building the screen and idling the main looper.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first in child order with no visibility check: the first TextView whose whole text
     * equals the argument wins, or null.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void alertRecordShowsCountsAndRecordsAndTheDetailDialsTheContact() {
        ExceptionLogActivity centre = openCentre();

        assertEquals("3", text(centre, R.id.tv_in_abnormal_num));
        assertEquals("2", text(centre, R.id.tv_today_in_abnormal_num));
        assertEquals("5", text(centre, R.id.tv_today_abnormal_event_num));
        assertEquals("12", text(centre, R.id.tv_week_abnormal_event_num));
        RecyclerView list = centre.findViewById(R.id.rv_list);
        // each count has its label, above the list
        assertEquals("Exceptions this week", text(centre, R.id.tv_week_abnormal_event_tip));
        int[] tip = new int[2];
        int[] top = new int[2];
        centre.findViewById(R.id.tv_week_abnormal_event_tip).getLocationInWindow(tip);
        list.getLocationInWindow(top);
        // In window coordinates the week label's bottom, its top plus its height, must be at or
        // above the list's top.
        assertTrue(tip[1] + centre.findViewById(R.id.tv_week_abnormal_event_tip).getHeight() <= top[1]);
        for (int[] count : new int[][] {{R.id.tv_in_abnormal_tip, R.id.tv_in_abnormal_num}, {R.id.tv_today_in_abnormal_tip, R.id.tv_today_in_abnormal_num},
                {R.id.tv_today_abnormal_event_tip, R.id.tv_today_abnormal_event_num}, {R.id.tv_week_abnormal_event_tip, R.id.tv_week_abnormal_event_num}}) {
            // getBottom and getTop are relative to each view's parent; each label must end at or
            // above the top of its count.
            assertTrue("label before its count", centre.findViewById(count[0]).getBottom() <= centre.findViewById(count[1]).getTop());
        }
        assertEquals(3, list.getAdapter().getItemCount());
        // each status word stands on a light tint of its colour, at least 3:1 against it
        for (String status : new String[] {"Abnormal", "Recovered"}) {
            // findShown returns the first visible view with exactly this text; its background must
            // be a GradientDrawable or the cast fails.
            TextView word = (TextView) findShown(centre.getWindow().getDecorView(), status);
            int badge = ((GradientDrawable) word.getBackground()).getColor().getDefaultColor();
            // The ratio is (badge luminance + 0.05) / (text luminance + 0.05) with the badge on
            // top, so it passes only for a badge lighter than its text: a white badge (1.0) over
            // text of luminance 0.2 gives 1.05 / 0.25 = 4.2.
            assertTrue(status, (Color.luminance(badge) + 0.05) / (Color.luminance(word.getCurrentTextColor()) + 0.05) >= 3);
        }
        assertFalse("the empty tip hides with its container", centre.findViewById(R.id.tv_empty_tip).isShown());

        // The duration must be one TextView whose text is exactly this, with a space between word
        // and value.
        assertNotNull("the duration's word and value apart", findText(centre.getWindow().getDecorView(), "Duration 2h"));
        TextView record = findText(centre.getWindow().getDecorView(), "Outlet pressure too high");
        assertNotNull(record);
        ((View) record.getParent()).performClick();
        // The record title's parent, its row, was clicked, which must open the detail for that
        // record.
        ExceptionLogDetailActivity detail = openNext(centre, ExceptionLogDetailActivity.class);
        assertEquals("Exception record detail", text(detail, R.id.toolbar_title));
        // each value has its label just before it
        int[] values = {R.id.tv_exception_detail_device_name, R.id.tv_exception_detail_device_id, R.id.tv_exception_detail_status,
                R.id.tv_exception_detail_time, R.id.tv_exception_detail_location, R.id.tv_exception_detail_level, R.id.tv_exception_detail_deal,
                R.id.tv_exception_detail_timely, R.id.ll_exception_detail_contact_container, R.id.tv_exception_detail_owner,
                R.id.tv_exception_detail_remark, R.id.tv_exception_detail_description};
        String[] labels = {"Device", "Device ID", "Status", "Start time", "Install location", "Level", "Handled", "Recovered in time",
                "Contacts", "Handler", "Handling note", "Exception content"};
        // Each value's sibling just before it in the same parent must be a TextView with the
        // matching label; values and labels pair by index, so both arrays must keep the same order
        // and length.
        for (int i = 0; i < values.length; i++) {
            View value = detail.findViewById(values[i]);
            ViewGroup parent = (ViewGroup) value.getParent();
            assertEquals(labels[i], ((TextView) parent.getChildAt(parent.indexOfChild(value) - 1)).getText().toString());
        }
        TextView contact = findText(detail.getWindow().getDecorView(), "Lee");
        assertNotNull(contact);
        // Tapping the contact's name must start a dial intent, which opens the dialler rather than
        // placing a call, with a tel: URI as its data.
        contact.performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void theLastOfSeventeenRecordsAndNoMoreComeOnScreenAndTheRowTaps() {
        // The qualifiers give a 1080 by 1920 dp screen at default density, the same pixel size
        // layOut uses; cloud.data moves to the seventeen-record folder before the centre opens.
        System.setProperty("cloud.data", getClass().getResource("/cloud/eba/seventeen").getPath());
        ExceptionLogActivity centre = openCentre();
        View screen = centre.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            layOut(screen);
            // Each round lays the window out, drags with TakeCareScreens.drag using 1500 and 300,
            // and lets one second of main-looper time pass so scrolling and any page load settle.
            TakeCareScreens.drag(screen, 1500, 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        layOut(screen);
        int[] at = new int[2];
        for (String text : new String[] {"Pump fault 17", "No more"}) {
            findShown(screen, text).getLocationInWindow(at);
            // Both the last record and the end-of-list text must lie fully inside the window: top
            // greater than 0 and bottom no more than 1920.
            assertTrue(text + " on screen", at[1] > 0 && at[1] + findShown(screen, text).getHeight() <= 1920);
        }
        findShown(screen, "Pump fault 17").getLocationInWindow(at);
        // A raw down and up at x 100, 5 px below the record's top, reach the row through the
        // window's hit testing; the up follows 10 ms later, a short tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, at[1] + 5, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, at[1] + 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The detail's description must be the text of the record that was tapped.
        assertEquals("Pump fault 17", text(openNext(centre, ExceptionLogDetailActivity.class), R.id.tv_exception_detail_description));
    }

    /** The seventeen records' data, copied to a folder of the test's own: the cases of the two pages. */
    private JSONArray seventeenRecords() throws Exception {
        // Every file of the seventeen-record folder is copied, so the screen sees the same data
        // until the test rewrites the page file.
        for (File file : new File(getClass().getResource("/cloud/eba/seventeen").toURI()).listFiles()) {
            Files.copy(file.toPath(), new File(cloud.getRoot(), file.getName()).toPath());
        }
        System.setProperty("cloud.data", cloud.getRoot().getAbsolutePath());
        // CloudData.read is given the page file name and reads it from the folder just set.
        return JSON.parseArray(CloudData.read(PAGES));
    }

    private static void dragUp(View screen, int times) {
        // The same rounds as the seventeen-record test: lay out, drag, then one second of
        // main-looper time.
        for (int i = 0; i < times; i++) {
            layOut(screen);
            TakeCareScreens.drag(screen, 1500, 300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aNextPageThatFailedComesWithALaterDrag() throws Exception {
        JSONArray pages = seventeenRecords();
        // Only the first page is written, so the drags that ask for the next one find none; once
        // the full array is written back, three more drags must bring the last record on screen.
        CloudData.write(PAGES, new JSONArray(pages.subList(0, 1)).toJSONString());
        ExceptionLogActivity centre = openCentre();
        View screen = centre.getWindow().getDecorView();
        dragUp(screen, 3);
        CloudData.write(PAGES, pages.toJSONString());
        dragUp(screen, 3);
        layOut(screen);
        assertNotNull(findShown(screen, "Pump fault 17"));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void anEmptyNextPageLeavesTheRecordsWithoutTheEmptyWord() throws Exception {
        JSONArray pages = seventeenRecords();
        // The second page's records are emptied; the first page must stay on screen without the
        // empty-state text, while the end-of-list text appears.
        pages.getJSONObject(1).getJSONObject("response").getJSONObject("result").put("data", new JSONArray());
        CloudData.write(PAGES, pages.toJSONString());
        ExceptionLogActivity centre = openCentre();
        View screen = centre.getWindow().getDecorView();
        dragUp(screen, 3);
        layOut(screen);
        assertNull(findShown(screen, "No exception records"));
        assertNotNull("paging ends", findShown(screen, "No more"));
    }

    @Test
    public void anEmptyCentreSaysItHasNoRecords() {
        // The empty folder gives the centre no records, so it must show its empty-state text.
        System.setProperty("cloud.data", getClass().getResource("/cloud/eba/empty").getPath());
        ExceptionLogActivity centre = openCentre();
        assertNotNull(findShown(centre.getWindow().getDecorView(), "No exception records"));
    }

    /** A tap on the shown text, landing on the clickable view holding it (a tab, a chip, a row). */
    public static void tap(View root, String text) {
        View view = findShown(root, text);
        // The text serves as the assertion message, naming the label that was not found.
        assertNotNull(text, view);
        // Climbs from the matched text to the nearest clickable ancestor, so a label inside a tab
        // or row clicks the tab or row; a clickable text is clicked itself.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling runs work the click posted, so callers can read the result at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View findShown(View view, String text) {
        // A view that is not VISIBLE prunes its whole subtree, so children of INVISIBLE or GONE
        // containers are never matched; a match must equal the full text.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first in child order; the loop ends at once for views that are not ViewGroups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findShown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger on that day of the calendar's first month (January 2000), which the month draws. */
    private static void touchDay(View root, int day) {
        // The dialog is laid out first so the month view has a size to scan.
        layOut(root);
        SimpleMonthView month = firstMonth(root);
        // Scans the month on an 8 px grid, asking which day lies under each point, and at the
        // first hit sends an ACTION_UP straight to the month's onTouchEvent; if no point holds the
        // day, the AssertionError names it.
        for (int y = 0; y < month.getHeight(); y += 8) {
            for (int x = 0; x < month.getWidth(); x += 8) {
                CalendarDay at = month.getDayFromLocation(x, y);
                if (at != null && at.day == day) {
                    month.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
                    return;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    private static void layOut(View root) {
        // Exact specs force the root to 1080 by 1920 px whatever its layout params ask for, so
        // window positions are the same in every test.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static SimpleMonthView firstMonth(View view) {
        // Depth-first, returning the first SimpleMonthView found in child order, or null.
        if (view instanceof SimpleMonthView) {
            return (SimpleMonthView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SimpleMonthView found = firstMonth(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void levelCatalogAndPeriodListOnlyTheMatchingRecords() {
        ExceptionLogActivity centre = openCentre();
        View screen = centre.getWindow().getDecorView();

        // The catalog drop-down must list the all-systems entry; HVAC, then its Chiller child,
        // then confirm, then the very serious level under Other.
        tap(screen, "All devices");
        assertNotNull(findShown(screen, "All Systems"));
        tap(screen, "HVAC");
        tap(screen, "Chiller");
        tap(screen, "confirm");
        tap(screen, "Other");
        tap(screen, "Very serious");
        TextView start = centre.findViewById(R.id.tv_start_time);
        // With no period chosen the start field shows only its hint.
        assertEquals("Start time", start.getHint().toString());
        start.performClick();
        // ShadowDialog returns the most recently shown dialog, here the calendar opened by the
        // start field.
        View calendar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layOut(calendar);
        // the calendar opens on the current month, the last of those from January 2000
        DayPickerView months = calendar.findViewById(R.id.dpv_calendar);
        Calendar now = Calendar.getInstance();
        // Positions count months from the calendar's first month, and Calendar.MONTH is
        // zero-based: with the current year 25 past the first month's year and month index 5, the
        // last visible position is 25 * 12 + 5 = 305.
        assertEquals((now.get(Calendar.YEAR) - 2000) * 12 + now.get(Calendar.MONTH),
                ((LinearLayoutManager) months.getLayoutManager()).findLastVisibleItemPosition());
        // Position 0 brings the first month into view before its days are touched.
        months.scrollToPosition(0);
        // The first touch starts the range and the second ends it.
        touchDay(calendar, 10);
        touchDay(calendar, 16);
        tap(calendar, "Confirm");
        // The calendar's Confirm closes the date choice, then the filter's confirm applies level
        // and period together.
        tap(screen, "confirm");
        // The tab text joins the level and both period ends with commas.
        assertNotNull("the tab names the period", findShown(screen, "Very serious,2000-01-10,2000-01-16"));

        RecyclerView list = centre.findViewById(R.id.rv_list);
        // Only one record matches the chosen catalog, level and period.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(findText(screen, "Compressor start failed"));
    }

    private static TreeNode node(String key, String value) {
        // Builds a tree node holding a checked DropDownItem with the given key and value.
        DropDownItem item = new DropDownItem();
        item.setKey(key);
        item.setValue(value);
        item.setChecked(true);
        TreeNode node = new TreeNode();
        node.setInfo(item);
        return node;
    }

    @Test
    public void timeFilterShowsBothEndsAndClearsOnlyTheSearchedOne() {
        // The view is built directly on the host activity, outside any screen.
        ExceptionDropdownTimeView view = new ExceptionDropdownTimeView(host);
        DropDownMenuNode data = new DropDownMenuNode();
        List<TreeNode> items = new ArrayList<>();
        items.add(node("startTime", "2025-12-01"));
        items.add(node("endTime", "2025-12-10"));
        data.setItems(items);
        view.setData(data);
        TextView start = view.findViewById(R.id.tv_start_time);
        TextView end = view.findViewById(R.id.tv_end_time);
        assertEquals("2025-12-01", start.getText().toString());
        assertEquals("2025-12-10", end.getText().toString());

        // Searching the end key clears only the end field's text and unchecks its item; the item
        // keeps its value, and the start field and its item are untouched.
        view.search("endTime");
        assertEquals("2025-12-01", start.getText().toString());
        assertEquals("", end.getText().toString());
        assertTrue(items.get(0).getInfo().isChecked());
        assertFalse(items.get(1).getInfo().isChecked());
        assertEquals("2025-12-10", items.get(1).getInfo().getValue());

        start.performClick();
        // The start field's click must show a BottomCalendarDialog that is not cancelable, so back
        // presses and outside touches do not dismiss it.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof BottomCalendarDialog);
        assertTrue(picker.isShowing());
        assertFalse(shadowOf(picker).isCancelable());
    }
}
