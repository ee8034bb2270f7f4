/*
 * Checks that DevicePanelCaller.goPanel gates on the device's protocol version, pv, before
 * starting the panel activity. One device is used, and its pv is changed between the two calls.
 */
package com.tuya.smart.panelcaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;
import com.tuya.smart.sdk.bean.UiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A device whose protocol is older than 2.3 is sent to the upgrade and its panel does not open. */
@RunWith(RobolectricTestRunner.class)
public class DevicePanelCallerTest {

    @Test
    public void outdatedDeviceIsUpgradedInsteadOfOpened() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UiInfo uiInfo = new UiInfo();
        uiInfo.setRnFind(true);
        ProductBean product = new ProductBean();
        // The UiInfo reaches goPanel only through the ProductBean attached to the device.
        product.setUiInfo(uiInfo);
        DeviceBean device = new DeviceBean("d1", "Old lock", "p1");
        device.setProductBean(product);

        // With pv 2.2, goPanel returns 4 and no activity is started.
        device.setPv("2.2");
        assertEquals(4, DevicePanelCaller.goPanel(activity, device, null));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 2.3 itself passes: the result is 1 and the started intent carries the device id under
        // extra_panel_dev_id.
        device.setPv("2.3");
        assertEquals(1, DevicePanelCaller.goPanel(activity, device, null));
        assertEquals("d1", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_panel_dev_id"));
    }
}
