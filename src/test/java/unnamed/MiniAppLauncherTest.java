/*
 * Builds MiniAppLauncher objects over a panel whose UiInfo type decides the path, and checks the
 * status that resolve returns. With cloud.data pointed at the miniapp/open resources and the lock
 * registered in the device plugin, an RN panel returns 2. A SMART_MINIPG panel returns 1 and
 * starts the open chain, and the test then waits for the toast that chain ends in. A null device
 * with a mini-app panel returns 4 and starts nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.panelcaller.bean.PanelBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.UiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * A device whose panel is a mini-app: the panel step opens the miniApp link for it, which runs the
 * open chain up to the framework signature check; other panels are left to the next step.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniAppLauncherTest {

    /**
     * Every panel made here carries the same bizClientId, so only the type differs between the two
     * launchers.
     */
    private static PanelBean panel(String type) {
        UiInfo uiInfo = new UiInfo();
        uiInfo.setType(type);
        uiInfo.setBizClientId("tyvisitorapp");
        PanelBean panelBean = new PanelBean();
        panelBean.setUiInfo(uiInfo);
        return panelBean;
    }

    @Test
    public void aMiniAppPanelOpensTheDevicesMiniApp() throws InterruptedException {
        // The canned cloud answers for the open chain come from this resource folder.
        System.setProperty("cloud.data", getClass().getResource("/cloud/miniapp/open").getPath());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DeviceRespBean device = new DeviceRespBean();
        device.setDevId("vdevo-lock-1");
        device.setName("Gate lock");
        device.setProductId("p-lock");
        // Registers the lock with the device plugin, so a lookup by its id finds it during the
        // open chain.
        PluginManager.service(ITuyaDevicePlugin.class).getSyteNoDeviceInstance().addDevList(Collections.singletonList(device));
        DeviceBean deviceBean = new DeviceBean("vdevo-lock-1", "Gate lock", "p-lock");

        assertEquals(2, new MiniAppLauncher(host, panel("RN"), null, null).resolve(deviceBean));
        assertEquals(1, new MiniAppLauncher(host, panel("SMART_MINIPG"), null, null).resolve(deviceBean));
        // Polls up to 250 times with 20 ms sleeps, about five seconds in all, idling the main
        // looper each round until a toast appears.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The chain ends in a toast carrying code 10002, and the next assertion shows no activity
        // was started.
        assertEquals("The mini-app could not be loaded (10002)", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aMiniAppPanelWithoutADeviceAnswersAnError() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals(4, new MiniAppLauncher(host, panel("SMART_MINIPG"), null, null).resolve(null));
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
