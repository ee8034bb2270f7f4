/*
 * Service contract whose implementations build a monitor video Fragment from a device id, a view
 * type string and an isVertical flag.
 */
package com.tuya.property.monitor.view.api;

import androidx.fragment.app.Fragment;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsPropertyMonitorService extends ApiServiceBase {

    public abstract Fragment generateMonitorVideoFragment(String devId, String viewType, boolean isVertical);

}
