/*
 * Drives the doorbell call screen, opened through the "camera_doorbell_call" route with a device
 * id and a message id, against canned replies in the doorbell fixtures folder. Each action is a
 * click followed by waitFor polling a label until it shows the expected text, since results arrive
 * from other threads. The microphone source is set before each test and cleared after. One test
 * uses a subclass that records the call to showDoorLock, to check a call answered before the
 * screen opens.
 */
package com.tuya.smart.camera.panelimpl.doorbell;

import static com.tuya.smart.camera.panelimpl.playback.PlayBackPanelTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.camera.panelimpl.R;
import com.tuya.smart.camera.panelimpl.doorbell.view.DoorBellCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;


import unnamed.Router;

/** camera_doorbell_call: answer and talk, mute, unlock the bound lock, send a quick reply; an answered call shows the bound lock. */
@RunWith(RobolectricTestRunner.class)
public class DoorBellCallTest {
    @Before
    public void cloud() {
        System.setProperty(CloudData.PROPERTY, "src/test/resources/cloud/camera/doorbell");
        // the microphone hears something, so the record permission probe passes
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Fills every read at once with no delay.
                return sizeInBytes;
            }
        });
    }

    @After
    public void quiet() {
        // Cleared so later tests do not get this source.
        ShadowAudioRecord.clearSource();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Routes from a plain activity and builds the call screen from the intent that route started.
     */
    private static DoorBellCallActivity open(String devId, String messageId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle extras = new Bundle();
        extras.putString("devId", devId);
        extras.putString("messageId", messageId);
        Router.navigate(host, "camera_doorbell_call", extras);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(DoorBellCallActivity.class, started).setup().get();
    }

    @Test
    public void answersMutesUnlocksAndReplies() throws InterruptedException {
        DoorBellCallActivity screen = open("bell-1", "call-1");
        waitFor(() -> "Someone is at the door".equals(text(screen, R.id.camera_doorbell_state)));

        screen.findViewById(R.id.camera_doorbell_answer).performClick();
        waitFor(() -> "Talking".equals(text(screen, R.id.camera_doorbell_state)));
        // The SDK's call model for the message must be marked as answered by this phone.
        assertTrue(TuyaIPCSdk.getDoorbell().getIPCDoorBellManagerInstance().getCallModelByMessageId("call-1").isAnsweredBySelf());

        screen.findViewById(R.id.camera_doorbell_mute).performClick();
        waitFor(() -> "Sound off".equals(text(screen, R.id.camera_doorbell_sound)));

        screen.findViewById(R.id.camera_doorbell_unlock).performClick();
        // The first tap only turns the button into a slide prompt; the second tap below sends the
        // unlock.
        waitFor(() -> "Slide to unlock".equals(text(screen, R.id.camera_doorbell_unlock)));
        screen.findViewById(R.id.camera_doorbell_unlock).performClick();
        waitFor(() -> "Unlock sent".equals(text(screen, R.id.camera_doorbell_lock)));

        screen.findViewById(R.id.camera_doorbell_reply).performClick();
        // Sending a reply finishes the screen; its state label can still be read afterwards.
        waitFor(screen::isFinishing);
        assertEquals("Reply sent", text(screen, R.id.camera_doorbell_state));
    }

    @Test
    public void anOfflineDoorbellNeitherTalksNorSwitchesTheSound() throws InterruptedException {
        DoorBellCallActivity screen = open("bell-2", "call-2");
        screen.findViewById(R.id.camera_doorbell_answer).performClick();
        // bell-2 answers with failures, so neither talking nor the sound switch succeeds.
        waitFor(() -> "Talking is not possible".equals(text(screen, R.id.camera_doorbell_state)));
        screen.findViewById(R.id.camera_doorbell_mute).performClick();
        waitFor(() -> "The sound could not be switched".equals(text(screen, R.id.camera_doorbell_sound)));
    }

    /** The call screen, noting when it is told to show the door lock. */
    public static class LockWatchingCallActivity extends DoorBellCallActivity {
        /**
         * Volatile so a write from another thread is seen by the waitFor loop on the test thread.
         */
        volatile boolean doorLockShown;

        @Override
        public void showDoorLock() {
            doorLockShown = true;
        }
    }

    @Test
    public void aCallAnsweredBeforeTheScreenOpensShowsTheBoundLock() throws InterruptedException {
        // The call is answered in the SDK first, so the screen opens on an already answered call.
        TuyaIPCSdk.getDoorbell().getIPCDoorBellManagerInstance().answerDoorBellCall("call-3");
        Intent call = new Intent(RuntimeEnvironment.getApplication(), LockWatchingCallActivity.class)
                .putExtra("devId", "bell-1").putExtra("messageId", "call-3");
        LockWatchingCallActivity screen = Robolectric.buildActivity(LockWatchingCallActivity.class, call).setup().get();
        waitFor(() -> screen.doorLockShown);
    }
}
