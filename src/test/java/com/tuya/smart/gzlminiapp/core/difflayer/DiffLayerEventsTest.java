/*
 * Covers two edge cases of the diff-layer code: an event sent for a native view that has no id or
 * data, and the registry's answer when no config lists a view type. PinView is a minimal
 * DiffLayerViewBase that reports native type 7 and makes no Android view. The test reads back
 * context.events, whose entries are arrays holding the channel name and then the payload.
 */
package com.tuya.smart.gzlminiapp.core.difflayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.gzlminiapp.core.api.difflayer.DiffLayerViewBase;
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.InvokeParams;
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.NativeViewConfig;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeUploadData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import unnamed.MiniAppUtilsKt;

/** A native view's events reach its page with no null field; views are made only for configured types. */
@RunWith(RobolectricTestRunner.class)
public class DiffLayerEventsTest {
    /**
     * Every override returns null, an empty config, or does nothing; only the page id and the type
     * reach the event.
     */
    public static class PinView extends DiffLayerViewBase {
        public PinView(UniContext context) {
            super(context);
        }

        @Override
        public NativeViewConfig getConfig() {
            return new NativeViewConfig();
        }

        @Override
        public int getNativeType() {
            return 7;
        }

        @Override
        public View createView(Map<String, Object> params) {
            return null;
        }

        @Override
        public View getView() {
            return null;
        }

        @Override
        public void change(Map<String, Object> pageParams) {
        }

        @Override
        public void invoke(InvokeParams invokeParams, ITYUniChannelCallback<TYPluginResult<Object>> successCallback,
                           ITYUniChannelCallback<TYPluginResult> errorCallback) {
        }
    }

    @Test
    public void anEventOfAViewWithoutIdsReachesThePageWithEmptyIdsAndData() {
        UniContext context = new UniContext(null, null, 0);
        // The host context holds the miniAppId key that getMiniAppId reads back below.
        context.getHostContext().putString("miniAppId", "tymapapp");
        PinView view = new PinView(context);
        view.setPageId("page1");
        // The data argument is null. The assertions show it arrives as an empty map, and the unset
        // view id arrives as "".
        MiniAppUtilsKt.onEvent(view, context, "markertap", null);
        NativeUploadData data = (NativeUploadData) context.events.get(0)[1];
        assertEquals("TYUniDiffLayerManager.onNativeEvent", context.events.get(0)[0]);
        assertEquals("markertap", data.eventName);
        assertEquals("", data.id);
        assertEquals("page1", data.pageId);
        assertTrue(data.data.isEmpty());
        assertEquals("tymapapp", MiniAppUtilsKt.getMiniAppId(context));
        // No extra id was put in the host context, so it reads as "".
        assertEquals("", MiniAppUtilsKt.getExtraId(context));
    }

    @Test
    public void withoutAViewConfigNoViewIsMade() throws ClassNotFoundException {
        // With no view config loaded, asking for type 0 gives null instead of a view.
        DiffLayerRegistry.getInstance().loadConfig();
        assertNull(DiffLayerRegistry.getInstance().createNativeView(0, "page1", "map1", new UniContext(null, null, 0)));
        // With a null argument the screen ratio falls back to 3.5.
        assertEquals(3.5, MiniAppUtilsKt.getScreenRatio(null), 0.0);
    }
}
