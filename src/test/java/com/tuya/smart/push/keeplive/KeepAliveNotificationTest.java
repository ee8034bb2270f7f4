/*
 * Creates the keep-alive channel and builds the notification from the application. The test checks
 * the channel under id default_channel, its low importance, the default title, and that the tap
 * intent carries the router action.
 */
package com.tuya.smart.push.keeplive;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keep-alive notification: its quiet channel, and its default texts until others are given. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveNotificationTest {
    @Test
    public void channelAndDefaultTexts() {
        KeepAliveNotificationHelper.createNotificationChannel();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("Default", manager.getNotificationChannel("default_channel").getName().toString());
        // IMPORTANCE_LOW makes the channel's notifications show without sound.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("default_channel").getImportance());

        Notification notification = KeepAliveNotificationHelper.getNotification(RuntimeEnvironment.getApplication());
        assertEquals("Running in the background", notification.extras.getString(Notification.EXTRA_TITLE));
        // The content intent is a PendingIntent; Robolectric's shadow exposes the intent saved
        // inside it.
        assertEquals("com.tuya.smart.action.router", org.robolectric.Shadows.shadowOf(notification.contentIntent).getSavedIntent().getAction());
    }
}
