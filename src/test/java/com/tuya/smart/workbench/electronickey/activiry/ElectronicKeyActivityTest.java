/*
 * Exercises the electronic key screen, which lists the project's doors. It reads the cloud answers
 * from a test resource folder. Each test routes a deep link with block b1 from a plain host
 * activity, builds the screen from the recorded intent and drains the main looper so the door list
 * loads. The tests check three things: opening the first door shows the "opened" toast, the second
 * door's refusal shows the cloud's own message, and a search with no match shows the empty panel
 * with a tip that repeats the query.
 */
package com.tuya.smart.workbench.electronickey.activiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.widget.common.searchview.TYCommonSearchView;
import com.tuya.smart.workbench.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.Router;

/**
 * ty_py_access_key_control: the doors of the project, opening one, and the search.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicKeyActivityTest {

    @Before
    public void setUp() {
        // Set before every test, so the door list and the open-door replies come from this folder.
        System.setProperty("cloud.data", getClass().getResource("/cloud/home/shell").getPath());
    }

    private ElectronicKeyActivity openScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.navigate(host, "syteNo://ty_py_access_key_control?block_id=b1");
        // The route's start is recorded, not run; a null intent means the link did not resolve.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        ElectronicKeyActivity screen = Robolectric.buildActivity(ElectronicKeyActivity.class, intent).setup().get();
        // Lets the posted loading work run, so the door list is filled before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static RecyclerView doors(ElectronicKeyActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_electronic_default_list);
        // Rows only exist after a measure and layout, so getChildAt works only once this fixed
        // 1080×1800 pass has run.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        return list;
    }

    private static String toastText() {
        StringBuilder text = new StringBuilder();
        // Gathers the latest toast's text from its views and joins every text view in it.
        collect(ShadowToast.getLatestToast().getView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void openingADoorOfTheListShowsItOpened() {
        ElectronicKeyActivity screen = openScreen();
        RecyclerView doors = doors(screen);
        assertEquals(2, doors.getAdapter().getItemCount());
        assertEquals("North gate", ((TextView) doors.getChildAt(0).findViewById(R.id.tv_electronic_key_name)).getText().toString());

        // The click starts the open request; draining the looper delivers the reply and its toast.
        doors.getChildAt(0).findViewById(R.id.tv_open_door).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.ty_property_electronic_key_opened), toastText());
    }

    @Test
    public void aDoorThatRefusesShowsTheCloudsMessage() {
        ElectronicKeyActivity screen = openScreen();
        // Row 1 is the door whose open request the cloud refuses.
        doors(screen).getChildAt(1).findViewById(R.id.tv_open_door).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows the refusal message from the cloud word for word, not a string resource.
        assertEquals("The door is busy", toastText());
    }

    @Test
    public void aSearchWithoutDoorsShowsTheEmptyTip() {
        ElectronicKeyActivity screen = openScreen();
        TYCommonSearchView search = screen.findViewById(R.id.ty_svs_electronic_search);
        // "Pool" matches none of the doors.
        search.getCommonClearEditText().setText("Pool");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, screen.findViewById(R.id.rv_electronic_default_list).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_electronic_search_empty).getVisibility());
        // The tip is the no-result string followed by an opening curly quote and the query, with
        // no closing quote.
        assertEquals(screen.getString(R.string.ty_property_no_search_reasult) + "\u201cPool",
                ((TextView) screen.findViewById(R.id.tv_search_tip)).getText().toString());
    }
}
