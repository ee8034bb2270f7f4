/*
 * Forwards each monitor and observer call to one DeviceRoomShiftDialog held in a field. That
 * delegate is built lazily from the Activity passed to whichever call comes first. Registered
 * observers live in the delegate, so they persist across calls until onDestroy clears and drops
 * it. After that, the next call builds a fresh delegate.
 */
package com.tuya.property.eba.device.monitor.view;

import android.app.Activity;
import android.content.Context;

import com.tuya.property.eba.device.monitor.view.api.AbsDeviceMonitorService;
import com.tuya.property.eba.device.monitor.view.api.DeviceRoomChangeObserver;

import unnamed.DeviceRoomShiftDialog;

public class DeviceMonitorServiceImpl extends AbsDeviceMonitorService {

    /**
     * Null before the first call and after onDestroy.
     */
    private DeviceRoomShiftDialog monitorDelegate;

    @Override
    public void startDeviceMonitor(Activity activity) {
        if (monitorDelegate == null)
            monitorDelegate = new DeviceRoomShiftDialog(activity);
        monitorDelegate.release();
    }

    @Override
    public void startRoomMonitor(Activity activity, String deviceId, String deviceRoomName) {
        if (monitorDelegate == null)
            monitorDelegate = new DeviceRoomShiftDialog(activity);
        monitorDelegate.updateRoom(deviceId, deviceRoomName);
    }

    @Override
    public void registerRoomChangeObserver(Context context, Activity activity, DeviceRoomChangeObserver observer) {
        if (monitorDelegate == null)
            monitorDelegate = new DeviceRoomShiftDialog(activity);
        monitorDelegate.addObserver(observer);
    }

    @Override
    public void notifyDeviceRoomChanged(String deviceId, String deviceRoomName) {
        // Unlike the other methods, this never creates the delegate, so with none present the
        // notification is dropped.
        if (monitorDelegate != null)
            monitorDelegate.notifyObservers(deviceId, deviceRoomName);
    }

    @Override
    public void stopRoomMonitor(Activity activity, String deviceId, String deviceRoomName) {
        if (monitorDelegate == null) {
            monitorDelegate = new DeviceRoomShiftDialog(activity);
        }
        // show gets the current activity, which may differ from the one the delegate was built
        // with.
        monitorDelegate.show(activity, deviceId, deviceRoomName);
    }

    @Override
    public void unregisterRoomChangeObserver(Context context, Activity activity, DeviceRoomChangeObserver observer) {
        if (monitorDelegate == null)
            monitorDelegate = new DeviceRoomShiftDialog(activity);
        monitorDelegate.removeObserver(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (monitorDelegate != null) {
            // Cleared before the reference is dropped; any later call then builds a new delegate.
            monitorDelegate.clearDialog();
            monitorDelegate = null;
        }
    }
}
