/*
 * Checks that signing in starts the MQTT listener and that an alarm message then opens the task
 * popup. The @Before hook writes mqtt.json into a fresh folder named by the CloudData.PROPERTY
 * system property; the file holds one protocol 858 alarm for event e1 and one protocol 5 message
 * with empty cloud params. The test signs out and back in through PropertyTakeCareApp's
 * global_user_event. It expects one started activity, the popup for e1, builds that popup and
 * clicks its check. It then expects the task detail with task id e1 and signs out at the end.
 */
package com.tuya.property.take.care.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.tuya.property.take.care.view.activity.TakeCareTaskDetailActivity;
import com.tuya.property.take.care.view.activity.TakeCareTaskMessageActivity;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.utils.ActivityUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import unnamed.EventRouter;

/**
 * Signed in, the take-care module listens on the MQTT retain channel: an alarm (protocol 858,
 * smartHomeAlarmEvent) opens the ty_take_care_task_message popup over the current screen, whose
 * "check" opens the task.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeCareAlarmMessageTest {
    /**
     * TemporaryFolder gives each test a new folder and deletes it afterwards, so the written
     * messages do not outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void cloud() throws Exception {
        // The system property below is pointed at this folder, which is where CloudData.write then
        // places the messages.
        File dir = folder.newFolder("cloud");
        System.setProperty(CloudData.PROPERTY, dir.getPath());
        CloudData.write("mqtt.json", "[{\"protocol\":858,\"data\":{\"data\":{\"reqType\":\"smartHomeAlarmEvent\","
                + "\"cloudParams\":{\"blockId\":\"b1\",\"eventId\":\"e1\",\"roomId\":\"r101\",\"deviceName\":\"Smoke sensor A\","
                + "\"deviceTypeName\":\"Smoke sensor\",\"eventTypeName\":\"Smoke alarm\"}}}},"
                + "{\"protocol\":5,\"data\":{\"data\":{\"reqType\":\"smartHomeAlarmEvent\",\"cloudParams\":{}}}}]");
    }

    @Test
    public void alarmOnTheMqttChannelOpensThePopupAndItsCheckOpensTheTask() {
        // The SDK tracks the activity on top from the start of the application.
        ActivityUtils.register();
        // host supplies an activity on top before sign-in, so the popup has a screen to open over.
        Activity current = TakeCareScreens.host();
        Bundle login = new Bundle();
        login.putBoolean("login", true);
        EventRouter router = new PropertyTakeCareApp();
        // the application may have started signed in on an earlier test's data folder: sign out first
        router.invokeEvent("global_user_event", new Bundle());
        router.invokeEvent("global_user_event", login);
        // One second of main-looper time lets the work posted by the sign-in run before the
        // started activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TakeCareScreens.settle(() -> false, 300);

        // getNextStartedActivity removes and returns the oldest intent started through the
        // application.
        Intent popupIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TakeCareTaskMessageActivity.class.getName(), popupIntent.getComponent().getClassName());
        assertEquals("e1", popupIntent.getStringExtra("event_id"));
        // The queue must now be empty: the protocol 5 message, with its empty params, opened no
        // popup.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity popup = Robolectric.buildActivity(TakeCareTaskMessageActivity.class, popupIntent).setup().get();
        assertEquals("Smoke alarm", ((TextView) popup.findViewById(HouseHolderViewIds.tv_event_type)).getText().toString());
        popup.findViewById(HouseHolderViewIds.tv_check_task).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The detail can be started through either the application or the popup, so both queues
        // are checked.
        if (detail == null) {
            detail = shadowOf(popup).getNextStartedActivity();
        }
        assertEquals(TakeCareTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("e1", detail.getStringExtra("task_id"));
        // Opening the task also closes the popup.
        assertTrue(popup.isFinishing());

        Bundle logout = new Bundle();
        logout.putBoolean("login", false);
        // Signing out at the end leaves the application signed out for the next test.
        router.invokeEvent("global_user_event", logout);
    }
}
