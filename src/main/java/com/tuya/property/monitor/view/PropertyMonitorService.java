/*
 * Supplies the monitor video fragment for a device, camera and cloud flag through the abstract
 * service API.
 */
package com.tuya.property.monitor.view;

import androidx.fragment.app.Fragment;

import com.tuya.property.monitor.view.api.AbsPropertyMonitorService;
import com.tuya.property.monitor.view.fragment.PropertyMonitorVideoFragment;

import unnamed.Tracer;

public class PropertyMonitorService extends AbsPropertyMonitorService {
    @Override
    public Fragment generateMonitorVideoFragment(String devId, String cameraId, boolean isCloudOpen) {
        // The level is set before init, and both run again on every call.
        Tracer.setLevel(0);
        Tracer.init();
        return PropertyMonitorVideoFragment.newInstance(devId,cameraId,isCloudOpen);
    }
}
