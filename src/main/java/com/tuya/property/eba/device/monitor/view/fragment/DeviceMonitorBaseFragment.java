/*
 * Abstract base for device-monitor fragments, built on CommunityVMBaseFragment with a view binding
 * B and a view model VM.
 */
package com.tuya.property.eba.device.monitor.view.fragment;

import androidx.viewbinding.ViewBinding;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;

public abstract class DeviceMonitorBaseFragment<B extends ViewBinding,VM extends CommunityBaseViewModel> extends CommunityVMBaseFragment<B,VM> {

    /**
     * Each concrete subclass must supply its own handling of a new room id.
     */
    public abstract void onDeviceChanged(String roomId);
}
