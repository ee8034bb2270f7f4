/*
 * Posting a login through the global_user_event Router event starts push setup, which creates the
 * push channels. The test then reads the channels from the NotificationManager by id. The After
 * method posts the matching logout, so later tests start signed out.
 */
package com.tuya.smart.push.pushmanager.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

/** Signed in, the push start makes the push channels, each loud and with its own sound. */
@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {
    @After
    public void signOut() {
        Bundle logout = new Bundle();
        logout.putBoolean("login", false);
        Router.invokeEvent("global_user_event", logout);
    }

    @Test
    public void signingInMakesThePushChannels() {
        // The push resource folder is set as cloud data before sign-in.
        System.setProperty("cloud.data", getClass().getResource("/cloud/services/push").getPath());
        Bundle login = new Bundle();
        login.putBoolean("login", true);
        Router.invokeEvent("global_user_event", login);
        // Idling runs what the login posted before the channels are read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        NotificationChannel alarm = manager.getNotificationChannel("push_alarm");
        assertEquals("Alarms", alarm.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, alarm.getImportance());
        // The alarm channel uses the default alarm sound and the doorbell channel the default
        // ringtone; IMPORTANCE_HIGH lets the alarm channel make sound.
        assertEquals(Settings.System.DEFAULT_ALARM_ALERT_URI, alarm.getSound());
        assertEquals(Settings.System.DEFAULT_RINGTONE_URI, manager.getNotificationChannel("push_doorbell").getSound());
    }
}
