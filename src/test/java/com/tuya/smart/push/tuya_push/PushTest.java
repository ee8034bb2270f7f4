/*
 * Checks the push module against the cloud data in the push resource folder. Each test starts from
 * a cleared list of stat events and signs out afterwards through the global_user_event Router
 * event; signIn posts the login and idles the main looper. The first test also opens home, lets a
 * second pass, then reads the recorded stat events and the notifications held by the manager. The
 * second hands a tapped push to the push-parsing service found through ServiceFinder. The third
 * clears the current block id first and expects no notification.
 */
package com.tuya.smart.push.tuya_push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.api.router.RouterActionActivity;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.appshell.activity.AppShellActivity;
import com.tuya.smart.push.api.VivoParsePushService;
import com.tuya.smart.statapi.RecordingStatService;
import com.tuya.smart.workorder.management.activity.WorkOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.Router;

/**
 * Signed in, the push module chooses the own long-link channel, registers the device with the cloud and takes
 * the pushes of push.json once home has made the project current: a work-order push becomes a notification whose
 * tap opens the work order.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Before
    public void cloud() {
        System.setProperty("cloud.data", getClass().getResource("/cloud/services/push").getPath());
        // The recorder's event list is static and outlives a test, so it is cleared before each
        // one; the first test expects exactly three events.
        RecordingStatService.events().clear();
    }

    @After
    public void signOut() {
        // The logout after each test makes the next test start signed out, so its own signIn posts
        // a new login.
        Bundle logout = new Bundle();
        logout.putBoolean("login", false);
        Router.invokeEvent("global_user_event", logout);
    }

    private static void signIn() {
        Bundle login = new Bundle();
        login.putBoolean("login", true);
        Router.invokeEvent("global_user_event", login);
        // Idling runs the work that the login event posted on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> notifications() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    private static List<String> events() {
        // Each event is flattened to id=values so the assertions can match it by prefix and
        // substring.
        List<String> ids = new ArrayList<>();
        for (RecordingStatService.Event event : RecordingStatService.events()) {
            ids.add(event.id + "=" + event.values);
        }
        return ids;
    }

    @Test
    public void workOrderPushBecomesANotificationThatOpensTheOrder() {
        signIn();
        // home opens after the sign-in and makes the user's project current; the pushes come once the program is going
        Robolectric.buildActivity(AppShellActivity.class).setup();
        // idleFor moves the clock forward by one second instead of only running what is due now,
        // so work posted with a delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Three events are expected. The first is push_register with the provider value checked
        // below, and the second carries msgId=m1; the third is not inspected.
        assertEquals(3, events().size());
        assertTrue(events().toString(), events().get(0).startsWith("push_register="));
        assertTrue(events().toString(), events().get(0).contains("provider=tuya"));
        assertTrue(events().toString(), events().get(1).contains("msgId=m1"));

        List<Notification> shown = notifications();
        // Two notifications are expected, in order: the work order first and the household push
        // second.
        assertEquals(2, shown.size());
        Notification order = shown.get(0);
        assertEquals("New work order", order.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(order.contentIntent).getSavedIntent();
        assertEquals("com.tuya.smart.action.router", tap.getAction());
        // The tap intent carries the router action and the target link in its url extra. Building
        // RouterActionActivity from it resolves the link the way a real tap would.
        assertEquals("syteNo://workbenchOrderDetail", tap.getStringExtra("url"));
        // the tap opens the work order
        Activity router = Robolectric.buildActivity(RouterActionActivity.class, tap).setup().get();
        Intent detail = shadowOf(router).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives service_order_no WO-1001 and block_id b1 from the pushed
        // data.
        assertEquals("WO-1001", detail.getStringExtra("service_order_no"));
        assertEquals("b1", detail.getStringExtra("block_id"));
        // the household push has no user id: a plain notice
        assertEquals("Resident to review", shown.get(1).extras.getString(Notification.EXTRA_TITLE));
        assertNull(shown.get(1).contentIntent);
    }

    @Test
    public void aTappedPhoneMakerPushOpensTheOrderAtOnceOverTheHomeScreen() {
        // This test uses the home shell's cloud data instead, with b1 as the current block id so
        // home has a project.
        System.setProperty("cloud.data", getClass().getResource("/cloud/home/shell").getPath());
        PreferencesUtil.set("currentBlockId", "b1");
        Activity home = Robolectric.buildActivity(AppShellActivity.class).setup().get();
        // Reading off home's own first start means the next started activity read later is the one
        // the push opens.
        shadowOf(home).getNextStartedActivity();
        // skipContent holds the push as JSON; its link carries blockId b1 and orderNo WO-1002.
        Intent tapped = new Intent().putExtra("skipContent", "{\"msgId\":\"m3\",\"type\":\"property_work_order\","
                + "\"link\":\"syteNo://workorder?blockId=b1&orderNo=WO-1002&isManager=0\"}");

        VivoParsePushService vivo = ServiceFinder.getInstance().findService(VivoParsePushService.class.getName());
        // The service parses the tapped intent and then jumps to its link. The detail opens
        // straight from home and no notification is posted, as the last assertion checks.
        vivo.vivoJump(vivo.parseIntent(tapped));

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("WO-1002", detail.getStringExtra("service_order_no"));
        // The detail intent carries from_push set to true.
        assertTrue(detail.getBooleanExtra("from_push", false));
        assertEquals(0, notifications().size());
    }

    @Test
    public void withoutAProjectChosenPushesShowNothing() {
        // With currentBlockId set to an empty string before sign-in, still no notification is
        // shown a second later.
        PreferencesUtil.set("currentBlockId", "");
        signIn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(0, notifications().size());
    }
}
