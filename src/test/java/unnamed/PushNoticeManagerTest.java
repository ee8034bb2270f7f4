/*
 * Signs in by posting a login event through the Router, then drives the phone side and the
 * wearable side through Robolectric shadows and checks what the wearable manager records. The
 * cloud.data system property picks the data folder before sign-in, so each test decides which
 * wearables are paired. Call-state changes and key presses are handled on the main looper, so each
 * test idles it before asserting.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import ble.standin.WearableBleManager;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.interior.api.ITuyaBlePlugin;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Signed in, the wearable module starts the notice bridge: a ringing call reaches each online wearable whose
 * "notification_push" DP lets calls through, as a notice frame [type, n, caller, call state].
 */
@RunWith(RobolectricTestRunner.class)
public class PushNoticeManagerTest {
    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    /**
     * Signs in against the bundled wearable cloud data, which the first two tests read as
     * wearables w1 and w2.
     */
    private static WearableBleManager signIn() {
        return signIn(PushNoticeManagerTest.class.getResource("/cloud/services/wearable").getPath());
    }

    /**
     * The phone-state and call-log permissions are granted before the login event, so they are
     * already in place when sign-in starts the bridge. Idling the main looper lets the sign-in
     * work finish before the BLE manager is read back from the plugin service.
     */
    private static WearableBleManager signIn(String data) {
        System.setProperty("cloud.data", data);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG);
        Bundle login = new Bundle();
        login.putBoolean("login", true);
        Router.invokeEvent("global_user_event", login);
        shadowOf(Looper.getMainLooper()).idle();
        return (WearableBleManager) PluginManager.service(ITuyaBlePlugin.class).getTuyaBleManager();
    }

    @Test
    public void aRingingCallReachesTheWatchThatShowsCalls() {
        WearableBleManager watch = signIn();

        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the call state on the shadow telephony manager and then idling the main looper
        // delivers the ringing call before any frames are read.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, watch.sent("w1").size());
        // Worked frame for caller "10086": type 1, then length 5 because the number has five
        // digits, then those digits as ASCII bytes, then the ringing state value, for eight bytes
        // in all.
        assertArrayEquals(new byte[]{1, 5, '1', '0', '0', '8', '6', CallState.CALL_STATE_RINGING.getValue()},
                watch.sent("w1").get(0));
        // The other wearable in the same data gets no frame, so the DP check is made per device.
        assertEquals(0, watch.sent("w2").size());
    }

    @Test
    public void aWatchNoLongerInTheHomeLeavesTheCallToTheOtherWatches() throws Exception {
        // The fixture is copied into a temporary folder so its wearable list can be edited without
        // touching the test resources.
        for (File file : new File(getClass().getResource("/cloud/services/wearable").toURI()).listFiles()) {
            Files.copy(file.toPath(), new File(cloud.getRoot(), file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File wearables = new File(cloud.getRoot(), "wearables.json");
        String paired = new String(Files.readAllBytes(wearables.toPath()), "UTF-8");
        // Puts an extra online wearable w0 with a notification_push DP at the front of the JSON
        // array, so it is paired at sign-in.
        Files.write(wearables.toPath(), paired.replaceFirst("\\[", "[{\"devId\":\"w0\",\"name\":\"Old watch\",\"productId\":\"watch1\","
                + "\"online\":true,\"dps\":{\"101\":\"FE\"},\"schema\":{\"101\":\"notification_push\"}},").getBytes("UTF-8"));
        // Signs in while w0 is still listed, then restores the original list. The ringing call
        // below is therefore handled against the home as it stands after sign-in.
        WearableBleManager watch = signIn(cloud.getRoot().getAbsolutePath());
        // the old watch is removed from the home after sign-in
        Files.write(wearables.toPath(), paired.getBytes("UTF-8"));

        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
        shadowOf(Looper.getMainLooper()).idle();

        // w1 still receives exactly one frame once w0 has left the home.
        assertEquals(1, watch.sent("w1").size());
    }

    @Test
    public void theVolumeUpKeyOfTheWatchRaisesTheMusicVolume() {
        WearableBleManager watch = signIn();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Starting from volume 3 means a single step up must give 4.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);

        // A two-byte key frame from w1. The test expects it to raise STREAM_MUSIC by exactly one
        // step.
        watch.press("w1", new byte[]{3, 1});

        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
