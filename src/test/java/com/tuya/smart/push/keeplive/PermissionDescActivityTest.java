/*
 * Opens the keep-alive guide with the keepalive resource folder as cloud data, and idles the main
 * looper so the loaded rows appear. It then lays out the settings list to read its rows. The first
 * test checks the titles and toggle states of two rows, and that the tutorial button opens the
 * cloud's guide link in a viewer. The second test taps the second row's toggle and expects a toast
 * for a setting the phone lacks.
 */
package com.tuya.smart.push.keeplive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.push.keep_alive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The keep-alive guide lists the phone's settings with their state and opens the maker's tutorial from the cloud. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDescActivityTest {
    private static PermissionDescActivity open() {
        // The property is set before the activity is built, so it is already in place when setup
        // creates and resumes the activity.
        System.setProperty("cloud.data",
                PermissionDescActivityTest.class.getResource("/cloud/services/keepalive").getPath());
        PermissionDescActivity activity = Robolectric.buildActivity(PermissionDescActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(PermissionDescActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.keep_alive_check_list);
        // A RecyclerView has no child views until it is measured and laid out. Laying it out at
        // 1080 by 1920 lets the layout manager find the rows at the positions asked for.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theGuideListsTheSettingsAndOpensTheTutorial() {
        PermissionDescActivity activity = open();
        View battery = row(activity, 0);
        assertEquals("Ignore battery optimization",
                ((TextView) battery.findViewById(R.id.keep_alive_check_item_title)).getText().toString());
        // A row shows only one of its two toggles; for the battery row the plain toggle is visible
        // and the activated one is gone.
        assertEquals(View.VISIBLE, battery.findViewById(R.id.keep_alive_check_item_toggle).getVisibility());
        assertEquals(View.GONE, battery.findViewById(R.id.keep_alive_check_item_toggle_activated).getVisibility());
        assertEquals("Allow running in the background",
                ((TextView) ((View) row(activity, 1)).findViewById(R.id.keep_alive_check_item_title)).getText().toString());

        activity.findViewById(R.id.keep_alive_view_tutorial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tutorial opens as an ACTION_VIEW intent whose data is the link from the cloud data.
        Intent tutorial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tutorial.getAction());
        assertEquals("https://example.com/keep-alive/guide", tutorial.getDataString());
    }

    @Test
    public void aPhoneWithoutTheMakersScreenSaysSo() {
        PermissionDescActivity activity = open();
        // The second row's toggle finds no setting screen on this phone, so the guide answers with
        // a toast instead of starting a screen.
        row(activity, 1).findViewById(R.id.keep_alive_check_item_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This phone does not offer this setting here", ShadowToast.getTextOfLatestToast());
    }
}
