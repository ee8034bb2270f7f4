/*
 * Checks the home page's patrol card through the service found by interface name in the
 * MicroContext service manager. createView with false gives the picture card and with true the
 * video card, and a single main-looper idle must leave the counts shown. setUp runs before each
 * test, so the cloud.data change in the second test does not carry into the first.
 */
package com.tuya.property.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tuya.property.patrol.view.PatrolIds;
import com.tuya.property.patrol.view.api.AbsPropertyPatrolService;
import com.tuya.smart.api.MicroContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The patrol card of the home page, found as the home page finds it. */
@RunWith(RobolectricTestRunner.class)
public class PropertyPatrolServiceTest {
    private Activity activity;
    private AbsPropertyPatrolService service;

    @Before
    public void setUp() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/patrol").getPath());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The cast throws ClassCastException if the service manager returns an object of another
        // type.
        service = (AbsPropertyPatrolService) MicroContext.getServiceManager().findServiceByInterface(AbsPropertyPatrolService.class.getName());
    }

    @Test
    public void cardsShowThePendingPictureAndVideoTasks() {
        View picture = service.createView(activity, new FrameLayout(activity), "c1", false);
        View video = service.createView(activity, new FrameLayout(activity), "c1", true);
        // One idle pass with no sleep: the counts asserted below must already be set when it
        // returns.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Picture patrol", ((TextView) picture.findViewById(PatrolIds.tv_patrol_task)).getText().toString());
        assertEquals("2", ((TextView) picture.findViewById(PatrolIds.tv_message_num)).getText().toString());
        assertEquals(View.VISIBLE, picture.findViewById(PatrolIds.group_content).getVisibility());
        assertEquals("1", ((TextView) video.findViewById(PatrolIds.tv_message_num)).getText().toString());
    }

    @Test
    public void aCommunityWithoutCloudAnswerKeepsTheEmptyText() {
        // Points cloud.data at the empty folder after setUp has found the service but before this
        // card is created.
        System.setProperty("cloud.data", getClass().getResource("/cloud/patrol/empty").getPath());
        View picture = service.createView(activity, new FrameLayout(activity), "c1", false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.INVISIBLE, picture.findViewById(PatrolIds.tv_message_empty).getVisibility());
        assertEquals("", ((TextView) picture.findViewById(PatrolIds.tv_message_num)).getText().toString());
    }
}
