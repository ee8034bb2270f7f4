/*
 * Tests the device tab of the home shell with Bluetooth devices from canned cloud data: the device
 * cards, the switch blocks, opening a panel, and removing a device from the panel's settings.
 * setUp points BleCloud at a temporary folder, opens the shell through the "home" route, taps its
 * third tab and idles the looper, so every test starts with the device list showing. The tests
 * find views by their visible text, climbing to the nearest clickable ancestor, and read the cards
 * as one flat list of their shown texts. Device state is checked on both sides: on the screen, and
 * in BleDevices after a write or a removal.
 */
package com.tuya.smart.device.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tuya.sdk.bluetooth.BleCloud;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.appshell.R;
import com.tuya.smart.appshell.activity.AppShellActivity;
import com.tuya.smart.panel.react_native.ui.TYPanelActivity;
import com.tuya.smart.panel.react_native.ui.TYReactFragment;
import com.tuya.smart.panel.usecase.panelmore.PanelMoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ble.standin.BleDevices;
import unnamed.Router;

/**
 * The device tab of the home shell: the Bluetooth devices are linked when the list shows (the gate sensor
 * connects, the hall sensor does not), a switch block writes its data point (refused for the offline device),
 * a card opens its panel, whose bundle is downloaded, checked and unpacked, and the panel's settings remove
 * the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set up again before each test and shared by the helpers that search its window.
     */
    private AppShellActivity shell;

    @Before
    public void setUp() throws Exception {
        // Gives the Bluetooth cloud data a fresh folder, so the switch write and the removal of
        // one test do not leak into the next.
        BleCloud.use(folder);
        Application app = RuntimeEnvironment.getApplication();
        Router.navigate(app, "home");
        Intent started = shadowOf(app).getNextStartedActivity();
        shell = Robolectric.buildActivity(AppShellActivity.class, started).setup().get();
        ViewGroup bar = shell.findViewById(R.id.appshell_tab_bar);
        // Index 2 is the third tab of the bar, the one showing the device list; idling lets the
        // list load.
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Clears the cloud data location once the test ends, so no later test class reads a
        // deleted temporary folder.
        System.clearProperty(CloudData.PROPERTY);
    }

    @Test
    public void cardsShowTheBluetoothLinksAndSwitchBlocksWriteTheirDataPoint() {
        // The order of the texts is card by card, as they appear: the name, the online state, then
        // each data point's name and value.
        assertEquals("[Gate sensor, Online, battery, 90, switch, true, Hall sensor, Offline, switch, false]",
                cardTexts().toString());

        // The first shown "false" is the offline hall sensor's switch, which is refused with a
        // toast.
        find(shell.getWindow().getDecorView(), "false").performClick();
        assertEquals("The device is offline", ShadowToast.getTextOfLatestToast());
        // Tapping "true" flips the gate sensor's switch, and after idling its card shows false.
        find(shell.getWindow().getDecorView(), "true").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Gate sensor, Online, battery, 90, switch, false, Hall sensor, Offline, switch, false]",
                cardTexts().toString());
        // The write also reaches the stored device, whose "switch" data point is now false.
        assertEquals(false, BleDevices.find("ble_gate_01").getJSONObject("dps").getBoolean("switch"));
    }

    @Test
    public void cardOpensThePanelThatLoadsItsBundle() throws Exception {
        find(shell.getWindow().getDecorView(), "Gate sensor").performClick();
        Intent panel = shadowOf(shell).getNextStartedActivity();
        assertEquals(TYPanelActivity.class.getName(), panel.getComponent().getClassName());
        // The panel is started for the card's device id, "ble_gate_01".
        assertEquals("ble_gate_01", panel.getStringExtra("extra_panel_dev_id"));

        TYPanelActivity activity = Robolectric.buildActivity(TYPanelActivity.class, panel).setup().get();
        // The bundle is fetched and unpacked off the main thread, so the test alternates 100 ms of
        // looper time with 50 ms of real sleep, 40 times, about six seconds of looper time in all.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The React fragment is nested in the container fragment's child manager, so it is looked
        // up in two steps.
        Fragment container = activity.getSupportFragmentManager().findFragmentByTag("TYPanelContainerFragment");
        Fragment react = container.getChildFragmentManager().findFragmentByTag("TYReactFragment");
        assertTrue(react instanceof TYReactFragment);
        // The fragment's view is a TextView whose text starts with "000000abcd_1.0.0: "; only this
        // prefix is checked, not the rest of the text.
        assertTrue(((TextView) react.getView()).getText().toString().startsWith("000000abcd_1.0.0: "));
    }

    @Test
    public void panelMoreRemovesTheDeviceAndThePanelSaysSoAndCloses() {
        find(shell.getWindow().getDecorView(), "Gate sensor").performClick();
        TYPanelActivity panel = Robolectric.buildActivity(TYPanelActivity.class, shadowOf(shell).getNextStartedActivity()).setup().get();
        // The more button of the panel starts PanelMoreActivity, which shows the device's name.
        panel.findViewById(com.tuya.smart.panel.react_native.R.id.panel_more).performClick();
        Intent more = shadowOf(panel).getNextStartedActivity();
        assertEquals(PanelMoreActivity.class.getName(), more.getComponent().getClassName());
        PanelMoreActivity settings = Robolectric.buildActivity(PanelMoreActivity.class, more).setup().get();
        assertEquals("Gate sensor", ((TextView) settings.findViewById(com.tuya.smart.panel.usecase.panelmore.R.id.panel_more_name)).getText().toString());

        settings.findViewById(com.tuya.smart.panel.usecase.panelmore.R.id.panel_more_remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isFinishing());
        // After confirming, the settings screen is finishing and the device is gone from
        // BleDevices.
        assertNull(BleDevices.find("ble_gate_01"));
        // The latest dialog is now the removal notice; confirming it finishes the panel too.
        AlertDialog removed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The device has been removed", ((TextView) removed.findViewById(android.R.id.message)).getText().toString());
        removed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(panel.isFinishing());
    }

    /**
     * Walks the device list's RecyclerView and returns the shown, non-empty texts in depth-first
     * order.
     */
    private List<String> cardTexts() {
        List<String> texts = new ArrayList<>();
        collect(shell.findViewById(com.tuya.smart.device.list.R.id.device_list_rv), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden or empty text views are skipped, so only what a user would see ends up in the
        // list.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        // contentEquals compares against the view's CharSequence, so styled text also matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            View target = view;
            // Climbs from the matched text to its nearest clickable ancestor, because the click
            // handler may sit on the card or block around it; if none is clickable, the topmost
            // view reached is returned.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target;
        }
        // The search is depth first and returns the first shown match, so with equal texts the
        // earlier card wins; null means no shown view has that text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
