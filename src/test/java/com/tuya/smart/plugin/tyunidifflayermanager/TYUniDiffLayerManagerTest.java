/*
 * Checks that TYUniDiffLayerManager routes calls through ServiceFinder. The service is registered
 * by class name under AbsMiniAppDiffLayerService's name, or mapped to null to model its absence.
 * RecordingService keeps what the plugin passes in static fields, because the finder builds the
 * instance from the registered class name. The assertions read those fields, the callbacks and the
 * context's events list. An @After hook clears the registration.
 */
package com.tuya.smart.plugin.tyunidifflayermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.tuya.android.universal.base.ITYUniChannelCallback;
import com.tuya.android.universal.base.TYPluginResult;
import com.tuya.android.universal.base.UniContext;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.gzlminiapp.core.api.difflayer.AbsMiniAppDiffLayerService;
import com.tuya.smart.gzlminiapp.core.api.difflayer.bean.InvokeParams;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeDisabledParam;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeParams;
import com.tuya.smart.plugin.tyunidifflayermanager.bean.NativeUploadData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The diff-layer plugin hands a page's calls to the diff-layer service, or says it is missing. */
@RunWith(RobolectricTestRunner.class)
public class TYUniDiffLayerManagerTest {
    /** The service as the container registers it; records what reaches it. */
    public static class RecordingService extends AbsMiniAppDiffLayerService {
        /**
         * Static so the test can read them without holding the instance; they keep their values
         * across tests, and only the second test sets them.
         */
        static Boolean disabled;
        static InvokeParams invoked;
        static Bundle invokedFor;

        @Override
        public int parseColor(String color) {
            // Returns 0 for any colour; no assertion depends on it.
            return 0;
        }

        @Override
        public void nativeInvoke(InvokeParams invokeParams, Bundle dataBundle, ITYUniChannelCallback<TYPluginResult<Object>> successCallback,
                                 ITYUniChannelCallback<TYPluginResult> errorBack) {
            // Only records the call; neither callback is ever called.
            invoked = invokeParams;
            invokedFor = dataBundle;
        }

        @Override
        public void setNativeDisabled(boolean disabled) {
            RecordingService.disabled = disabled;
        }
    }

    @After
    public void unregister() {
        // Maps the name to null after each test so a registered RecordingService does not reach
        // later tests.
        ServiceFinder.getInstance().registerService(AbsMiniAppDiffLayerService.class.getName(), null);
    }

    @Test
    public void withoutTheServiceEveryCallAnswersNotFound() {
        // Registered as null explicitly so the outcome does not depend on test order.
        ServiceFinder.getInstance().registerService(AbsMiniAppDiffLayerService.class.getName(), null);
        AtomicReference<TYPluginResult> error = new AtomicReference<>();
        NativeDisabledParam param = new NativeDisabledParam();
        new TYUniDiffLayerManager(new UniContext(null, null, 0)).nativeDisabled(param, r -> { throw new AssertionError(); }, error::set);
        assertEquals("UNDEFINED_SERVICE_ERROR", error.get().errorCode);
        // The message names the missing service by its simple class name.
        assertEquals("Not Found Service : AbsMiniAppDiffLayerService", error.get().errorMsg);
    }

    @Test
    public void callsReachTheServiceWithTheMiniAppsExtrasAndEventsReachThePage() {
        ServiceFinder.getInstance().registerService(AbsMiniAppDiffLayerService.class.getName(), RecordingService.class.getName());
        UniContext context = new UniContext(null, null, 0);
        // Put on the host context Bundle, which reaches the service as its dataBundle argument.
        context.getHostContext().putString("miniAppId", "tymapapp");
        TYUniDiffLayerManager plugin = new TYUniDiffLayerManager(context);

        NativeDisabledParam param = new NativeDisabledParam();
        param.nativeDisabled = true;
        AtomicReference<TYPluginResult<String>> done = new AtomicReference<>();
        plugin.nativeDisabled(param, done::set, r -> { throw new AssertionError(); });
        // The plugin forwards the flag to the service and answers success with a null error code.
        assertTrue(RecordingService.disabled);
        assertNull(done.get().errorCode);

        NativeParams call = new NativeParams();
        call.apiName = "moveToLocation";
        call.id = "map1";
        call.pageId = "page2";
        call.type = 1;
        call.params = Collections.singletonMap("zoom", "12");
        // The callbacks are ignored because RecordingService never calls them. apiName, pageId and
        // params are checked on the InvokeParams it received.
        plugin.nativeInovke(call, r -> { }, r -> { });
        assertEquals("moveToLocation", RecordingService.invoked.apiName);
        assertEquals("page2", RecordingService.invoked.pageId);
        assertEquals("12", RecordingService.invoked.params.get("zoom"));
        assertEquals("tymapapp", RecordingService.invokedFor.getString("miniAppId"));

        NativeUploadData event = new NativeUploadData();
        event.eventName = "onMarkerTap";
        // A native event is published to the page under the plugin's prefixed event name, read
        // back from the context's events.
        plugin.onNativeEvent(event);
        assertEquals("TYUniDiffLayerManager.onNativeEvent", context.events.get(0)[0]);
    }
}
