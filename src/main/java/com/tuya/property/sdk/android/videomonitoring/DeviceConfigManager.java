/*
 * Makes sure configuration for one device is available, either by finding the device already known
 * to the device plugin or by asking a remote API to load it. A single instance is created lazily
 * through a holder class, and its constructor captures the API client and the device plugin
 * service once. loadDeviceConfig checks the device plugin first: a known device ends with an
 * immediate onSuccess, and an unknown one leads to a request for the device id and, when given,
 * the product id, with the caller's callback handed on.
 */
package com.tuya.property.sdk.android.videomonitoring;

import android.text.TextUtils;

import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyDeviceConfig;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;

import java.util.ArrayList;

import unnamed.CommunityDeviceApi;
import unnamed.Tracer;

/**
 * Every caller shares the instance returned by getInstance; the constructor is private.
 */
public class DeviceConfigManager implements ITuyaPropertyDeviceConfig {

    /**
     * Holder idiom: the JVM runs this class's static initializer once, on the first read of
     * InstanceHolder.instance, so getInstance gets lazy creation without locking.
     */
    private static class InstanceHolder {

        /**
         * Set only by the static initializer below and never reassigned.
         */
        private static final DeviceConfigManager instance;

        static {
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.trace();
            Tracer.traceStep(0);
            Tracer.traceStep(0);
            // The Tracer calls above do not affect it; this is the only assignment.
            instance = new DeviceConfigManager();
        }
    }

    /**
     * Returns the one shared DeviceConfigManager, creating it on the first call.
     */
    public static DeviceConfigManager getInstance() {
        // Reading the field here is what triggers the holder's initialization on first use; later
        // calls just read the already built object.
        DeviceConfigManager instance = InstanceHolder.instance;
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        return instance;
    }

    /**
     * Client for the remote load, created per manager; since the manager is a singleton, one
     * client serves all calls.
     */
    private final CommunityDeviceApi configRequester;
    /**
     * Captured once at construction and final. If the service is not registered when the singleton
     * is built, this stays null and every later loadDeviceConfig call does nothing.
     */
    private final ITuyaDevicePlugin devicePlugin;

    /**
     * Runs once, from the holder's static initializer.
     */
    private DeviceConfigManager() {
        configRequester = new CommunityDeviceApi();
        devicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
    }

    /**
     * Completes through the callback, not a return value. There are three outcomes: no device
     * plugin means no action and no callback; a known device means onSuccess is called at once;
     * otherwise the remote load is started and the callback goes with it.
     */
    @Override
    public void loadDeviceConfig(
            String communityId,
            String devId,
            String productId,
            ISuccessFailureCallback callback
    ) {
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        // A null service skips the whole body, so the callback is never invoked in that case.
        if(devicePlugin != null) {
            // A non-null device from getDev means it is already present locally and no request is
            // made.
            if(devicePlugin.getSyteNoDeviceInstance().getDev(devId) != null) {
                // The callback is optional on this path; with null, the method just returns.
                if(callback != null) {
                    // Called synchronously on the caller's thread, before loadDeviceConfig
                    // returns.
                    callback.onSuccess();
                }
            } else {
                // Builds the id list for the request, with the device id always first.
                ArrayList<String> list = new ArrayList<>();
                list.add(devId);
                // Skips both null and empty product ids. For example, devId "d1" with productId ""
                // gives ["d1"], while productId "p1" gives ["d1", "p1"].
                if(!TextUtils.isEmpty(productId)) {
                    list.add(productId);
                }
                // The callback is passed on as is, even when null; success or failure on this path
                // is reported by the request, not here.
                configRequester.loadDevicesAndProducts(communityId, list, callback);
            }
        }
        // Reached on every path, including the no-plugin case; what follows is only Tracer calls,
        // and nothing in them uses the callback.
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceStep(0);
        Tracer.trace();
        Tracer.trace();
    }
}
