/*
 * Runs the launch path end to end. After privacy is agreed, SplashActivity fetches the upgrade
 * reply from a temporary cloud folder and the result is stored. The AppShellActivity reached
 * through the "home" link then shows an UpdateDialog with the reply's title and message. Closing
 * it and opening home again must not prompt a second time for the same info.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.appshell.activity.AppShellActivity;
import com.tuya.smart.upgrade.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckerTest {
    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    @Test
    public void theUpgradeTheSplashFetchedIsPromptedOnHome() throws Exception {
        // The reply has upgradeLevel 5, a download url, a title and a message; the title and
        // message must reappear as the dialog's texts.
        Files.write(new File(cloud.getRoot(), "tuya.m.app.upgrade.get.json").toPath(),
                ("{\"success\":true,\"result\":{\"upgradeLevel\":5,\"url\":\"https://example.com/app.apk\","
                        + "\"title\":\"Version 2.0\",\"message\":\"Faster work orders\"}}").getBytes());
        System.setProperty("cloud.data", cloud.getRoot().getAbsolutePath());
        Application app = RuntimeEnvironment.getApplication();

        // the launcher: privacy agreed, the splash fetches the upgrade info in the background
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls the secure preference "updateDOWrapper" up to 100 times at 20 ms, about two
        // seconds, until the background fetch has written it.
        for (int i = 0; i < 100 && TYSecurityPreferenceGlobalUtil.getString("updateDOWrapper") == null; i++) {
            Thread.sleep(20);
        }
        // A further second of main-looper time lets the splash's posted work finish before home is
        // opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Router.navigate(app, "home");
        Intent started;
        // Skips any other started screens until the intent for AppShellActivity is reached.
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (!AppShellActivity.class.getName().equals(started.getComponent().getClassName()));
        // Builds the shell from that same started intent.
        Robolectric.buildActivity(AppShellActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();

        UpdateDialog prompt = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Version 2.0", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Faster work orders", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Update now", ((Button) prompt.findViewById(R.id.btn_update)).getText().toString());
        assertEquals("How to update", ((Button) prompt.findViewById(R.id.btn_update_guide)).getText().toString());
        // With this reply the close icon is visible, and clicking it dismisses the prompt.
        View close = prompt.findViewById(R.id.iv_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(prompt.isShowing());

        // shown once for this info: home again does not prompt
        Robolectric.buildActivity(AppShellActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the closed prompt, so the second shell showed no new dialog.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }
}
