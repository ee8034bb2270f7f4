/*
 * Tests the visitors screens with cloud answers from /cloud/tasks/visitors. open routes a link
 * from a bare host, and start builds the screen its intent names, asserting the class first and
 * idling the main looper once. notArrived lays out the visitor list by hand so its rows exist as
 * child views. Results between screens are passed by hand: the house picker's result code and
 * intent are fed back into the register screen with receiveResult.
 */
package com.tuya.property.visitors.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tuya.property.take.care.view.TakeCareScreens;
import com.tuya.property.visitors.view.activity.ChooseAddressActivity;
import com.tuya.property.visitors.view.activity.VisitorInfoDetailActivity;
import com.tuya.property.visitors.view.activity.VisitorInputActivity;
import com.tuya.property.visitors.view.activity.VisitorInputResultActivity;
import com.tuya.property.visitors.view.activity.VisitorsSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import unnamed.Router;

/**
 * Visitors: the list of a project by status, a visitor's pass (and deleting it), and registering a
 * visitor, where a missing name keeps the pass from being created.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsJobTest {

    @Before
    public void setUp() throws Exception {
        // new File(toURI()).getPath() decodes URL escapes such as %20, which URL.getPath would
        // leave in the path.
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/tasks/visitors").toURI()).getPath());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails with both class names when the intent targets another screen, before anything is
        // built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static <T extends Activity> T open(Class<T> type, String link) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The start request is read from the host's own record, not the application's.
        Router.navigate(host, link);
        return start(type, shadowOf(host).getNextStartedActivity());
    }

    private static RecyclerView notArrived(Activity screen) {
        RecyclerView list = screen.findViewById(IdRes.rcv_visitor);
        // Measured and laid out at exactly 1080 by 1920 pixels: without a layout pass a
        // RecyclerView has no child views, and getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theLinkListsTheVisitorsWaitingToArrive() {
        VisitorsSearchActivity screen = open(VisitorsSearchActivity.class, "syteNo://ty_py_visitor_manage?block_id=b1");

        RecyclerView list = notArrived(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Wang Fang", ((TextView) list.getChildAt(0).findViewById(IdRes.tv_visitor_item_name)).getText().toString());
    }

    /** A drag up past the last page stops the loading and keeps the rows; a list with none shows its word. */
    @Test
    public void aDragPastTheLastPageKeepsTheRowsAndAnEmptyListSaysSo() {
        VisitorsSearchActivity screen = open(VisitorsSearchActivity.class, "syteNo://ty_py_visitor_manage?block_id=b1");
        RecyclerView list = notArrived(screen);
        TakeCareScreens.drag((View) list.getParent().getParent(), 1500, 300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());

        ((ViewPager) screen.findViewById(IdRes.viewpager_scroll)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its page
        // fragments, so this finds the fragment of position 2, the third page.
        View overdue = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + IdRes.viewpager_scroll + ":2").getView();
        assertEquals(View.VISIBLE, overdue.findViewById(IdRes.rl_empty).getVisibility());
        assertEquals("No visitors", ((TextView) overdue.findViewById(IdRes.tv_no_scene)).getText().toString());
    }

    @Test
    public void aVisitorsPassShowsTheVisitAndCanBeDeleted() {
        VisitorsSearchActivity screen = open(VisitorsSearchActivity.class, "syteNo://ty_py_visitor_manage?block_id=b1");
        // Clicking the first row of the laid-out list starts the pass screen, read from the list
        // screen's own record.
        notArrived(screen).getChildAt(0).performClick();
        VisitorInfoDetailActivity detail = start(VisitorInfoDetailActivity.class, shadowOf(screen).getNextStartedActivity());

        TextView action = detail.findViewById(IdRes.btn_opt);
        assertEquals("Delete the pass", action.getText().toString());
        action.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(detail.isFinishing());
    }

    @Test
    public void aVisitorWithoutANameCannotBeRegisteredAndWithOneGetsAPass() {
        VisitorInputActivity input = open(VisitorInputActivity.class, "syteNo://visitor_input?block_id=b1");
        // Opens the house picker for a result; the recorded request carries the intent used to
        // build the picker.
        input.findViewById(IdRes.rl_select_address).performClick();
        ShadowActivity.IntentForResult request = shadowOf(input).getNextStartedActivityForResult();
        ChooseAddressActivity houses = start(ChooseAddressActivity.class, request.intent);
        ListView list = findList(houses.getWindow().getDecorView());
        // Picks the first house with a null view and id 0, which sets the picker's result read
        // below.
        list.performItemClick(null, 0, 0);
        // Hands the picker's result code and intent back to the register screen as if the picker
        // had returned.
        shadowOf(input).receiveResult(request.intent, shadowOf(houses).getResultCode(), shadowOf(houses).getResultIntent());

        ((EditText) input.findViewById(IdRes.et_visitor_phone)).setText("13700000001");
        ((EditText) input.findViewById(IdRes.et_visitor_input_host_name)).setText("Li Wei");
        ((EditText) input.findViewById(IdRes.et_host_phone)).setText("13800000000");
        // Address, visitor phone, host name and host phone are set; only the visitor name is still
        // missing.
        View submit = input.findViewById(IdRes.tv_generate_credit);
        assertFalse(submit.isEnabled());

        ((EditText) input.findViewById(IdRes.et_visitor_name)).setText("Wang Fang");
        // Checked right after setText with no idle: the button must react to the text change
        // directly.
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Runs the posted work once before the next start request is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(VisitorInputResultActivity.class.getName(),
                shadowOf(input).getNextStartedActivity().getComponent().getClassName());
    }

    /** A volume key leaves the register screen, and what was typed in it, open. */
    @Test
    public void aVolumeKeyKeepsTheRegisterScreenOpen() {
        VisitorInputActivity input = open(VisitorInputActivity.class, "syteNo://visitor_input?block_id=b1");
        // onKeyDown is called directly rather than through a dispatched key event.
        input.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(input.isFinishing());
    }

    /** Back closes the plate keyboard, and a tap on a plate field opens it again. */
    @Test
    public void backClosesThePlateKeyboardAndATapOnAPlateFieldReopensIt() {
        VisitorInputActivity input = open(VisitorInputActivity.class, "syteNo://visitor_input?block_id=b1");
        input.findViewById(IdRes.sw_drive_car).performClick();
        // isShown holds only when the keyboard and all its ancestors are visible and attached to a
        // window.
        assertTrue(input.findViewById(IdRes.keyboard_view).isShown());
        input.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(input.findViewById(IdRes.keyboard_view).isShown());
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP at 0,0 is sent, with no DOWN before it; the field must reopen the
        // keyboard on that event alone.
        input.findViewById(IdRes.et_car_number_1).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(input.findViewById(IdRes.keyboard_view).isShown());
    }

    private static ListView findList(View view) {
        // The same depth-first search as in the event report test: the first ListView met, or
        // null.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
