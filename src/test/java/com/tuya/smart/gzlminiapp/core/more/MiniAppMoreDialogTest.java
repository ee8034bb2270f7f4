/*
 * Loads a mini-app package from the resource folder through AppPaths and launches its tab screen.
 * The test then clicks the capsule's more button and the sheet's settings item, building each next
 * activity from the intent Robolectric recorded. loadMiniApp and launch are called directly, and
 * their results are checked on the navigation title, the sheet's rows and the settings page's
 * text.
 */
package com.tuya.smart.gzlminiapp.core.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tuya.smart.gzlminiapp.core.R;
import com.tuya.smart.gzlminiapp.core.app.AppPaths;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.app.MiniAppManager;
import com.tuya.smart.gzlminiapp.core.check.CheckOutcome;
import com.tuya.smart.gzlminiapp.core.view.GZLTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The opened mini-app's capsule: "more" shows the app's sheet, whose settings item opens the app's
 * settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppMoreDialogTest {

    @Test
    public void theCapsuleOpensTheMoreSheetAndItsSettingsOpenTheSettingsPage() throws InterruptedException {
        // Set before the load so the package is read from this folder.
        System.setProperty("cloud.data", getClass().getResource("/cloud/miniapp/open").getPath());
        // as at a sign-in: no app of an earlier open is left
        MiniAppManager.getInstance().clearApps();
        // behind the framework signature check: the package is fetched and its screen opened as the chain's last step does
        MiniApp app = new MiniApp("tyvisitorapp", new Bundle());
        // Set by the load's callback; stays null until it answers.
        AtomicReference<CheckOutcome> loaded = new AtomicReference<>();
        new AppPaths().loadMiniApp(app, null, null, false, loaded::set);
        // Waits at most 250 rounds of 20 ms, about five seconds, idling the main looper each
        // round.
        for (int i = 0; i < 250 && loaded.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The error code is the assertion message, so a failed load reports it.
        assertTrue(loaded.get().errorCode, loaded.get().success);
        new AppPaths().launch(app, null);
        // launch starts the screen from the application, so the intent is taken from the
        // application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GZLTabActivity screen = Robolectric.buildActivity(GZLTabActivity.class, started).setup().get();
        assertEquals("Visitors", ((TextView) screen.findViewById(R.id.gzl_navigation_title)).getText().toString());

        screen.findViewById(R.id.gzl_capsule_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast checks that the newest dialog is the more sheet.
        MiniAppMoreDialog sheet = (MiniAppMoreDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Visitors", ((TextView) sheet.findViewById(R.id.miniapp_more_app)).getText().toString());
        assertEquals("Settings", ((TextView) sheet.findViewById(R.id.miniapp_more_setting_text)).getText().toString());
        // The device-settings row is hidden for this app.
        assertEquals(View.GONE, sheet.findViewById(R.id.miniapp_layout_device_setting).getVisibility());
        // the Application sets the help-centre callback, so the help entry shows
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.miniapp_layout_help).getVisibility());

        sheet.findViewById(R.id.miniapp_layout_setting).performClick();
        // Clicking settings dismisses the sheet and starts the page from the tab screen.
        assertTrue(!sheet.isShowing());
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(GZLMoreSettingActivity.class.getName(), settings.getComponent().getClassName());
        GZLMoreSettingActivity page = Robolectric.buildActivity(GZLMoreSettingActivity.class, settings).setup().get();
        // The page's detail text is built from the app's name, "Visitors".
        assertEquals("Visitors is a mini-app that runs in this app.",
                ((TextView) page.findViewById(R.id.miniapp_text_detail)).getText().toString());
    }
}
