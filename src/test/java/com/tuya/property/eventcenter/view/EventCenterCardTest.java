/*
 * Builds the event center home card through the service that MicroContext finds for
 * AbsPropertyEventCenterService, then checks what the card shows for a community. For c1 the card
 * shows a pending count of 3 inside the content group. For c2 it shows only the empty message.
 * Each card is created in a fresh blank activity with a new FrameLayout as parent, and the main
 * looper is drained before the card is inspected.
 */
package com.tuya.property.eventcenter.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tuya.property.eventcenter.view.api.AbsPropertyEventCenterService;
import com.tuya.smart.api.MicroContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EventCenterCardTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("cloud.data", new File(getClass().getResource("/cloud/tasks/event").toURI()).getPath());
    }

    @Test
    public void homeCardCountsTheCommunitysPendingEvents() {
        View card = card("c1");
        assertEquals("3", ((TextView) card.findViewById(R.id.tv_message_num)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.group_content).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tv_message_empty).getVisibility());
    }

    @Test
    public void homeCardOfACommunityWithoutPendingEventsSaysSo() {
        View card = card("c2");
        // A spec of 0 means UNSPECIFIED with size 0, so the card takes whatever size it asks for,
        // and layout then uses that measured size.
        card.measure(0, 0); // a layout pass: ConstraintLayout applies its Groups' visibility here
        card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
        assertEquals(View.GONE, card.findViewById(R.id.group_content).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_message_empty).getVisibility());
    }

    private static View card(String communityId) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The service is looked up by the abstract class's fully qualified name.
        AbsPropertyEventCenterService service = MicroContext.getServiceManager()
                .findService(AbsPropertyEventCenterService.class.getName());
        View card = service.createView(home, new FrameLayout(home), communityId);
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }
}
