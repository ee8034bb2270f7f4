/*
 * Hosts a camera video view for one monitored device and drives it from a view model. The factory
 * packs the community id, device id and click flag into the arguments, which initialize passes to
 * the view model before it builds the video view from the view model's SDK provider and starts
 * observing device status. Each status change goes to the registered listeners and then moves a
 * two-step sequence: device info success leads to connect, and connected leads to video start.
 * Pause and resume are forwarded to the video view. The behavior methods let callers run those
 * same steps directly.
 */
package com.tuya.property.monitor.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.CommunityVMBaseFragment;
import com.tuya.property.monitor.view.api.IPropertyMonitorVideoBehavior;
import com.tuya.property.monitor.view.bean.DeviceConnectStatus;
import com.tuya.property.monitor.view.databinding.FragmentPropertyMonitorVideoBinding;
import com.tuya.property.monitor.view.listener.OnPropertyMonitorConnectStatusListener;
import com.tuya.property.monitor.view.viewmodel.PropertyMonitorVideoPlayViewModel;
import com.tuya.smart.camera.middleware.widget.AbsVideoViewCallback;

import java.util.ArrayList;
import java.util.List;

public class PropertyMonitorVideoFragment extends CommunityVMBaseFragment implements IPropertyMonitorVideoBehavior {

    private static final String TAG = "PropertyMonitorVideoFragment";

    /**
     * Holds external status listeners in registration order; register keeps each one here once, so
     * it is told of each change once.
     */
    private List<OnPropertyMonitorConnectStatusListener> listeners = new ArrayList<>();

    /**
     * These argument keys are what the view model receives in initialize, since it is handed
     * getArguments() as a whole.
     */
    public static PropertyMonitorVideoFragment newInstance(String communityId, String deviceId, boolean fullscreenWhenClick) {
        PropertyMonitorVideoFragment fragment = new PropertyMonitorVideoFragment();
        Bundle args = new Bundle();
        args.putString("community_id", communityId);
        args.putString("device_id", deviceId);
        args.putBoolean("fullscreen_when_click", fullscreenWhenClick);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The base class hands over its generic view model, and this cast holds because
     * createViewModel only returns the result of createPlayViewModel.
     */
    @Override
    protected void initialize(CommunityBaseViewModel model, Bundle data) {
        initialize((PropertyMonitorVideoPlayViewModel) model, data);
    }

    /**
     * The view model must get the arguments first, because createVideoView uses its SDK provider;
     * the status observer is attached last, once the view exists.
     */
    protected void initialize(PropertyMonitorVideoPlayViewModel playViewModel, Bundle data) {
        ((PropertyMonitorVideoPlayViewModel) getViewModel()).initialize(getArguments());

        ((FragmentPropertyMonitorVideoBinding) getBinding()).cameraVideoView.setViewCallback(new AbsVideoViewCallback() {
            @Override
            public void onCreated(Object view) {
                super.onCreated(view);
            }

            // Clicks are passed to the view model along with the host activity, after the default
            // callback behavior runs.
            @Override
            public void videoViewClick() {
                super.videoViewClick();
                ((PropertyMonitorVideoPlayViewModel) PropertyMonitorVideoFragment.this.getViewModel())
                        .videoViewClick(PropertyMonitorVideoFragment.this.getActivity());
            }
        });
        ((FragmentPropertyMonitorVideoBinding) getBinding()).cameraVideoView
                .createVideoView(((PropertyMonitorVideoPlayViewModel) getViewModel()).getSdkProvider());

        observeViewModel();
    }

    /**
     * Passing the fragment as lifecycle owner delivers updates only while it is started and drops
     * the observer when it is destroyed.
     */
    private void observeViewModel() {
        ((PropertyMonitorVideoPlayViewModel) getViewModel()).deviceStatusLiveData.observe(this, new Observer<PropertyMonitorVideoPlayViewModel.DeviceStatus>() {
            @Override
            public void onChanged(PropertyMonitorVideoPlayViewModel.DeviceStatus status) {
                handleDeviceStatus(status);
            }
        });
    }

    /**
     * Listeners hear every status before the fragment acts on it. For example,
     * REQUEST_DEVICE_INFO_SUCCESS causes connectDevice, a later CONNECTED causes startVideo, and
     * any other status only reaches the listeners.
     */
    protected void handleDeviceStatus(PropertyMonitorVideoPlayViewModel.DeviceStatus status) {
        DeviceConnectStatus connectStatus = status.getStatus();
        String message = "[handleDeviceStatus] connectStatus->" + connectStatus;
        if (listeners != null) {
            for (OnPropertyMonitorConnectStatusListener listener : listeners) {
                listener.onChanged(connectStatus);
            }
        }
        if (connectStatus == DeviceConnectStatus.REQUEST_DEVICE_INFO_SUCCESS) {
            ((PropertyMonitorVideoPlayViewModel) getViewModel()).connectDevice();
        } else if (connectStatus == DeviceConnectStatus.CONNECTED) {
            ((PropertyMonitorVideoPlayViewModel) getViewModel()).startVideo();
        }
    }

    @Override
    protected CommunityBaseViewModel createViewModel() {
        return createPlayViewModel();
    }

    /**
     * Overridable hook; requireActivity throws if the fragment is not attached, because the view
     * model is built on the application.
     */
    protected PropertyMonitorVideoPlayViewModel createPlayViewModel() {
        return new PropertyMonitorVideoPlayViewModel(requireActivity().getApplication());
    }

    @Override
    public void onPause() {
        super.onPause();
        ((FragmentPropertyMonitorVideoBinding) getBinding()).cameraVideoView.onPause();
    }

    /**
     * The view model gets the created view before the video view itself is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((PropertyMonitorVideoPlayViewModel) getViewModel())
                .generateCameraView(((FragmentPropertyMonitorVideoBinding) getBinding()).cameraVideoView.createdView());
        ((FragmentPropertyMonitorVideoBinding) getBinding()).cameraVideoView.onResume();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    /**
     * The false flag leaves attaching the root view to the fragment framework.
     */
    protected FragmentPropertyMonitorVideoBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPropertyMonitorVideoBinding.inflate(inflater, container, false);
    }

    /**
     * Calls connectDevice directly, the same call the status handler makes after device info
     * succeeds.
     */
    @Override
    public void connect() {
        ((PropertyMonitorVideoPlayViewModel) getViewModel()).connectDevice();
    }

    /**
     * Starts video directly, the same call the status handler makes when the device reports
     * CONNECTED.
     */
    @Override
    public void videoRequest() {
        ((PropertyMonitorVideoPlayViewModel) getViewModel()).startVideo();
    }

    @Override
    public void showLoadingView(boolean show) {

    }

    /**
     * The contains check means registering a listener twice still gives one notification per
     * change.
     */
    @Override
    public void registerVideoConnectStatusChanged(OnPropertyMonitorConnectStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never registered leaves the list unchanged.
     */
    @Override
    public void unregisterVideoConnectStatusChanged(OnPropertyMonitorConnectStatusListener listener) {
        listeners.remove(listener);
    }
}
