/*
 * Launches SplashActivity from a launcher intent against an empty temporary cloud folder, then
 * checks the privacy dialog it shows and where each button leads. Agreeing moves on to the login
 * screen and finishes the splash. Disagreeing finishes it without starting anything. An app whose
 * experience reply says expire stays put. Each test idles the main looper so posted work and the
 * dialog have run before asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tuya.smart.login.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    /**
     * Points cloud.data at the fresh folder before each launch, so no cloud reply file exists
     * unless a test writes one.
     */
    @Before
    public void setUp() {
        System.setProperty("cloud.data", cloud.getRoot().getAbsolutePath());
    }

    /**
     * setup() drives the activity through create, start and resume, and idling afterwards lets the
     * privacy dialog appear.
     */
    private ActivityController<SplashActivity> launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Returns the newest dialog cast to AlertDialog, and fails the test when no dialog was shown
     * at all.
     */
    private static AlertDialog privacyDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void launchShowsThePrivacyDialogToASignedOutUser() {
        launch();
        AlertDialog dialog = privacyDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(com.tuya.smart.splash.R.id.tv_privacy_content);
        TextView links = dialog.findViewById(com.tuya.smart.splash.R.id.tv_privacy_link);
        assertTrue(content.getText().toString().startsWith("Before you use the app"));
        assertEquals("Privacy Policy and Service Agreement", links.getText().toString());
        assertEquals("Disagree and exit", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    /**
     * Returns and consumes the next started intent, or null when none was started;
     * disagreeClosesTheSplash relies on that null.
     */
    private static Intent nextScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeGoesOnToTheLoginLink() {
        ActivityController<SplashActivity> controller = launch();
        privacyDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles a full second of main-looper time, so work posted with a delay after agreeing also
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the "login" link is the login module's password sign-in screen
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void disagreeClosesTheSplash() {
        ActivityController<SplashActivity> controller = launch();
        privacyDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(controller.get().isFinishing());
        assertNull(nextScreen());
    }

    @Test
    public void anExpiredAppStaysOnTheSplash() throws Exception {
        // Writes an experience reply with expire true. The three-second idle below leaves time for
        // any delayed navigation, so a null next screen shows that none happened.
        Files.write(new File(cloud.getRoot(), "tuya.m.app.experience.get.json").toPath(),
                "{\"success\":true,\"result\":{\"experience\":true,\"expire\":true}}".getBytes());
        ActivityController<SplashActivity> controller = launch();
        privacyDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextScreen());
        assertFalse(controller.get().isFinishing());
    }
}
