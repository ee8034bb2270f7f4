/*
 * Uses the diff-layer service as the program registers it, not a newly made one. The plugin's
 * nativeDisabled call switches a static dispatch flag on DiffLayerManager. The service found
 * through ServiceFinder turns CSS colour strings into Android colour ints.
 */
package com.tuya.smart.gzlminiapp.core.difflayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.gzlminiapp.core.api.difflayer.AbsMiniAppDiffLayerService;
import com.tuya.smart.plugin.tyunidifflayermanager.TYUniDiffLayerManager;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeDisabledParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The diff-layer service as the program registers it: the plugin turns native touches off through it; its CSS colours. */
@RunWith(RobolectricTestRunner.class)
public class MiniAppDiffLayerServiceImplTest {

    @Test
    public void thePluginTurnsNativeTouchesOffThroughTheService() {
        List<TYPluginResult> answers = new ArrayList<>();
        NativeDisabledParam param = new NativeDisabledParam();
        param.nativeDisabled = true;
        // Success and error callbacks both add to answers, so a size of 1 shows exactly one
        // callback was called.
        new TYUniDiffLayerManager(new UniContext(null, null, 0)).nativeDisabled(param, answers::add, answers::add);
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).isSuccess());
        // The flag is static and shared by the process; the second call sets it back to false for
        // later tests.
        assertTrue(DiffLayerManager.isDispatchDisabled());
        param.nativeDisabled = false;
        new TYUniDiffLayerManager(new UniContext(null, null, 0)).nativeDisabled(param, answers::add, answers::add);
        assertFalse(DiffLayerManager.isDispatchDisabled());
    }

    @Test
    public void pageColoursAreReadAsCss() {
        AbsMiniAppDiffLayerService service = (AbsMiniAppDiffLayerService) ServiceFinder.getInstance()
                .findServiceByInterface(AbsMiniAppDiffLayerService.class.getName());
        assertNotNull(service);
        // Three hex digits are doubled, so "#FAC" becomes ffaacc and is opaque.
        assertEquals(Color.parseColor("#ffaacc"), service.parseColor("#FAC"));
        // Four and eight hex digits are read as RGBA, and the alpha moves to the front of
        // Android's AARRGGBB, so "#facd" gives ddffaacc.
        assertEquals(Color.parseColor("#ddffaacc"), service.parseColor("#facd"));
        assertEquals(Color.parseColor("#ab112233"), service.parseColor("#112233ab"));
        // An alpha of 0.5 maps to 128 of 255.
        assertEquals(Color.argb(128, 10, 20, 30), service.parseColor("rgba(10, 20, 30, 0.5)"));
        assertEquals(Color.RED, service.parseColor("hsl(0, 100%, 50%)"));
        // Colour names match without regard to case. An unknown name gives black, while a
        // malformed five-digit hex gives white.
        assertEquals(Color.BLUE, service.parseColor("Blue"));
        assertEquals(Color.BLACK, service.parseColor("--tyui-unknown"));
        assertEquals(Color.WHITE, service.parseColor("#12345"));
    }
}
