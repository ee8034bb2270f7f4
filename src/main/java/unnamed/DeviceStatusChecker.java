/*
 * Reports a status number for a device and starts a beacon status query for it through the BLE
 * plugin. getDeviceStatus casts its argument to DeviceBean and hands it to queryBeaconStatus. That
 * method looks up the ITuyaBlePlugin service through PluginManager, sends a status query for the
 * single device id when the service is found, and returns the constant 2. The returned value never
 * depends on the device, the plugin lookup or the query outcome. prepare and the query callbacks
 * only make Tracer calls, and the class declares no fields of its own.
 */
package unnamed;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.interior.api.ITuyaBlePlugin;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Collections;

/**
 * The overrides and the helper work only from their arguments and the plugin lookup; nothing here
 * stores the device or the query result.
 */
public class DeviceStatusChecker extends StatusChecker {
    /**
     * Makes only static Tracer.step and Tracer.record(0) calls in a fixed sequence. It reads no
     * argument, sets no field of this class and returns nothing, and getDeviceStatus returns the
     * same value whether or not prepare has run.
     */
    @Override
    public void prepare() {
        Tracer.step();

        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
    }

    /**
     * A non-DeviceBean argument throws ClassCastException here before any query is sent. A null
     * argument passes the cast and reaches queryBeaconStatus. There it throws NullPointerException
     * only if the plugin is found, since getDevId is called just in that branch; otherwise the
     * result is still 2.
     */
    @Override
    public int getDeviceStatus(Object obj) {
        int status = queryBeaconStatus((DeviceBean) obj);
        // status is fixed before the Tracer calls below, so they cannot change the value returned;
        // only an exception thrown from one of them would stop the return.
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.step();
        Tracer.step();
        Tracer.record(0);
        return status;
    }

    /**
     * Can be called directly as well as through getDeviceStatus. The return value does not report
     * the query outcome: a found plugin, a missing plugin and a later onError all leave the caller
     * with 2, so the result carries no information about this device.
     */
    public int queryBeaconStatus(DeviceBean deviceBean) {
        Tracer.step();
        Tracer.record(0);
        Tracer.step();
        // The null check covers the case where PluginManager returns no implementation; then no
        // query is sent, no callback runs, and the method falls through to return 2. When the
        // plugin is found, the id is wrapped in an immutable one-element list, so a device with id
        // d is queried as [d]. queryDevicesStatus takes a list, but this path only ever sends one
        // id.
        ITuyaBlePlugin iTuyaBlePlugin = PluginManager.service(ITuyaBlePlugin.class);
        if (iTuyaBlePlugin != null) {
            // The query runs asynchronously; its result is not awaited here.
            iTuyaBlePlugin.getTuyaBeaconManager().queryDevicesStatus(Collections.singletonList(deviceBean.getDevId()), new IResultCallback() {
                // Neither callback alters the status already returned. The error code and message
                // in code and error are not read.
                @Override
                public void onError(String code, String error) {
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.record(0);
                    Tracer.step();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.record(0);
                    Tracer.step();
                    Tracer.record(0);
                }

                @Override
                public void onSuccess() {
                    Tracer.record(0);
                    Tracer.step();
                    Tracer.record(0);
                    Tracer.record(0);
                    Tracer.step();
                    Tracer.record(0);
                    Tracer.step();
                    Tracer.step();
                    Tracer.step();
                    Tracer.record(0);
                    Tracer.step();
                    Tracer.record(0);
                }
            });
        }
        // The constant is returned on every path that completes normally, independent of
        // deviceBean and of whether the query was sent.
        return 2;
    }
}
