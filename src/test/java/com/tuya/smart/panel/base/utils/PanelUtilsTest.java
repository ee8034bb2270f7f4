/*
 * Checks three PanelUtils helpers under Robolectric. Error-code strings are mapped to user
 * messages, the remove-device dialog is shown and confirmed with its click listener, and a
 * DeviceBean is built from a GroupBean whose product is registered in the SDK data instance. Only
 * the last test writes shared SDK state, which is the product list.
 */
package com.tuya.smart.panel.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.tuya.reactnative.utils.Strings;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.ProductBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Panel utilities: command error codes become messages; the remove-device dialog closes on confirm and tells the caller. */
@RunWith(RobolectricTestRunner.class)
public class PanelUtilsTest {

    @Test
    public void commandErrorsBecomeMessages() {
        // Several codes map to one message. HTTP_ERROR gives the network text, while GW_OFFLINE
        // and the numeric string 10201 both give the offline text.
        assertEquals("Network error", PanelUtils.checkCommandErrorCode("HTTP_ERROR"));
        assertEquals("The device is offline", PanelUtils.checkCommandErrorCode("GW_OFFLINE"));
        assertEquals("The device is offline", PanelUtils.checkCommandErrorCode("10201"));
        assertEquals("The device is upgrading its firmware", PanelUtils.checkCommandErrorCode(PanelUtils.ERROR_UPGRADING));
        // Go by the mapping, not the constant's name: DEV_OFFLINE yields the generic system-error
        // text, not the offline text.
        assertEquals("System error, please try again later", PanelUtils.checkCommandErrorCode(PanelUtils.DEV_OFFLINE));
    }

    @Test
    public void removeDeviceDialogClosesOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        AlertDialog dialog = PanelUtils.removeDeviceDialog(activity, Strings.title_device_offline,
                (d, which) -> clicks.add(which));
        // The dialog is shown through posted main-looper work, so idling runs it before isShowing
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("The device is offline", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // One positive click calls the listener exactly once with BUTTON_POSITIVE and dismisses
        // the dialog. The second idle lets the dismissal complete before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
    }

    @Test
    public void groupOpensItsPanelAsAnOnlineDeviceOfItsProduct() {
        ProductBean product = new ProductBean();
        product.setId("p_light");
        product.setPanelConfig("{\"bic\":[]}");
        // Registers the product globally so getDeviceBeanInstance can find it by the group's
        // productId. The panel config and ProductBean on the result come from here, not from the
        // group.
        TuyaHomeSdk.getDataInstance().addProductList(Collections.singletonList(product));
        GroupBean group = new GroupBean();
        group.setId(4021L);
        group.setName("Corridor lights");
        group.setProductId("p_light");

        // The numeric group id 4021 becomes the device id string "4021", the name is copied, and
        // the device comes back marked online.
        DeviceBean device = PanelUtils.getDeviceBeanInstance(group);
        assertEquals("4021", device.getDevId());
        assertEquals("Corridor lights", device.getName());
        assertEquals("{\"bic\":[]}", device.getPanelConfig());
        assertEquals(product, device.getProductBean());
        assertTrue(device.getIsOnline());
    }
}
