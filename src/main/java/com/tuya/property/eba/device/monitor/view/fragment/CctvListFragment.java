/*
 * Shows live video for one camera in a block. The block id arrives as a fragment argument and is
 * kept by the view model. A refresh event carrying a device id triggers a room-camera lookup, and
 * a found camera has its device config loaded before a video fragment from the monitor service
 * replaces the video container. That video fragment then reports connection states back through
 * onChanged, which toggles a masking overlay with loading or error text. The retry text maps the
 * last reported state to either a reconnect or a new video request.
 */
package com.tuya.property.eba.device.monitor.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBADeviceRoomCarmeraModel;
import com.tuya.property.android.videomonitoring.api.ITuyaPropertyDeviceConfig;
import com.tuya.property.eba.device.monitor.view.ColorResources;
import com.tuya.property.eba.device.monitor.view.IdResources;
import com.tuya.property.eba.device.monitor.view.StringResources;
import com.tuya.property.eba.device.monitor.view.event.DeviceMonitorRefreshEvent;
import com.tuya.property.eba.device.monitor.view.event.RefreshPayload;
import com.tuya.property.eba.device.monitor.view.viewmodel.CctvListViewMdoel;
import com.tuya.property.monitor.view.api.AbsPropertyMonitorService;
import com.tuya.property.monitor.view.api.IPropertyMonitorVideoBehavior;
import com.tuya.property.monitor.view.bean.DeviceConnectStatus;
import com.tuya.property.monitor.view.listener.OnPropertyMonitorConnectStatusListener;
import com.tuya.property.sdk.android.TuyaPropertySDK;
import com.tuya.smart.sdk.TuyaSdk;

import unnamed.BlockConstants;
import unnamed.DeviceMonitorVideoConnectBinding;
import unnamed.FragmentCctvListBinding;

/**
 * 家园管理 ---监控对讲 视频监控 fragment
 */
public class CctvListFragment extends DeviceMonitorBaseFragment<FragmentCctvListBinding, CctvListViewMdoel> implements OnPropertyMonitorConnectStatusListener, DeviceMonitorRefreshEvent {
    /**
     * Set in initialize only while still null, so a repeated initialize keeps the first instance;
     * while null, attachVideoFragment does nothing.
     */
    private AbsPropertyMonitorService monitorService;
    /**
     * Fetched from the property SDK the first time a non-null camera model arrives and reused
     * afterwards; while it stays null, no config load or video attach happens.
     */
    private ITuyaPropertyDeviceConfig deviceConfig;

    /**
     * Overlay content that initView inflates and adds into maskingLayout; bindRetryClick
     * dereferences it, so initView has to run first.
     */
    private DeviceMonitorVideoConnectBinding contentBinding;
    /**
     * Last status accepted by onChanged; the retry click reads it to choose the recovery action.
     */
    private DeviceConnectStatus connectStatus;
    private IPropertyMonitorVideoBehavior videoBehavior;
    /**
     * Keeps repeated onStart calls from registering twice; onDestroyView resets it so a recreated
     * view registers again.
     */
    private boolean eventBusRegistered;
    /**
     * The block id is stored under BlockConstants.blockIdKey; initialize hands these arguments to
     * the view model, whose getBlockId later feeds both the config load and the video fragment
     * creation.
     */
    public static CctvListFragment newInstance(String blockId) {
        CctvListFragment fragment = new CctvListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BlockConstants.blockIdKey, blockId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected FragmentCctvListBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCctvListBinding.inflateWithParent(inflater, container, false);
    }

    protected CctvListViewMdoel newViewModel() {
        return new CctvListViewMdoel(getActivity().getApplication());
    }

    @Override
    protected CctvListViewMdoel createViewModel() {
        return newViewModel();
    }

    @Override
    protected void initialize(CctvListViewMdoel viewModel, Bundle savedInstanceState) {
        // Parsed first so that getBlockId is populated before any refresh event can use it.
        loadArguments(getArguments());
        if(monitorService == null)
            monitorService = (AbsPropertyMonitorService) com.tuya.smart.api.service.b.b().a(AbsPropertyMonitorService.class.getName());
        // initView must precede bindRetryClick, which would otherwise dereference a null
        // contentBinding.
        initView();
        bindRetryClick();
    }

    @Override
    protected String getPageName() {
        return CctvListFragment.class.getSimpleName();
    }

    /**
     * true hides the list container and shows the empty layout, and false does the reverse, so
     * exactly one of the two is visible.
     */
    public void showEmptyState(boolean show) {
        getBinding().cctvListContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        getBinding().emptyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeviceChanged(String devId) {
        com.tuya.smart.api.logger.LogUtil.d("CctvListFragment", "refreshData: " + isAdded());
        // Each refresh calls observe on the result of loadRoomCamera with this fragment as
        // lifecycle owner. A null model switches to the empty state. A non-null model shows its
        // name, loads its config, and attaches video only on a successful load, so a failed load
        // leaves whatever the container already held.
        viewModel.loadRoomCamera(devId).observe(this, new Observer<TuyaPropertyEBADeviceRoomCarmeraModel>() {
            @Override
            public void onChanged(final TuyaPropertyEBADeviceRoomCarmeraModel models) {
                if (models != null) {
                    showEmptyState(false);
                    getBinding().deviceName.setText(models.getDeviceName());
                    if(null == deviceConfig)
                        deviceConfig = TuyaPropertySDK.getDeviceConfigInstance();
                    if(deviceConfig != null) {
                        // The load is keyed by the parsed block id plus the model's device and
                        // gateway ids.
                        deviceConfig.loadDeviceConfig(viewModel.getBlockId(), models.getDeviceId(), models.getGatewayId(), new ISuccessFailureCallback() {
                            @Override
                            public void onSuccess() {
                                attachVideoFragment(models);
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMessage) {

                            }
                        });
                    }

                } else {
                    showEmptyState(true);
                }
            }
        });
    }

    @Override
    public void showLoadingView(boolean show) {
    }

    private void loadArguments(Bundle bundle) {
        getViewModel().parseArguments(bundle);
    }

    /**
     * Register SyteNo Event Bus
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!eventBusRegistered) {
            TuyaSdk.getEventBus().registerSticky(this, 1);
            eventBusRegistered = true;
        }
    }

    private void bindRetryClick() {
        contentBinding.retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // Clicks are ignored until a status has arrived and a video fragment is attached.
                // CONNECT_FAIL retries the connection, VIDEO_PLAYING_FAIL re-requests the stream,
                // and every other state does nothing.
                if(null == connectStatus || null == videoBehavior)
                    return;
                String message = "tvRetry onClick ->" + String.valueOf(connectStatus);
                if(connectStatus == DeviceConnectStatus.CONNECT_FAIL) {
                    videoBehavior.connect();
                } else if(connectStatus == DeviceConnectStatus.VIDEO_PLAYING_FAIL) {
                    videoBehavior.videoRequest();
                }
            }
        });
    }

    private void initView() {
        // Inflated standalone and then added with match-parent parameters, so the overlay fills
        // the whole masking layout.
        contentBinding = DeviceMonitorVideoConnectBinding.inflate(getLayoutInflater());
        getBinding().maskingLayout.setBackgroundColor(getResources().getColor(ColorResources.property_patrol_video_container_bg));
        FrameLayout.LayoutParams maskParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getBinding().maskingLayout.addView(contentBinding.getLayout(), maskParams);
    }

    private void attachVideoFragment(TuyaPropertyEBADeviceRoomCarmeraModel models) {
        if(monitorService != null) {
            Fragment fragment = monitorService.generateMonitorVideoFragment(viewModel.getBlockId(), models.getDeviceId(), true);
            // The fragment replaces the container on the activity's fragment manager.
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, where a plain commit would throw.
            if (fragment != null && getActivity() != null) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(IdResources.fl_cctv_container, fragment);
                fragmentTransaction.commitAllowingStateLoss();
                // Only a fragment implementing the behavior interface reports statuses back; any
                // other fragment leaves videoBehavior null, which keeps both onChanged and retry
                // inert.
                if(fragment instanceof IPropertyMonitorVideoBehavior) {
                    videoBehavior = (IPropertyMonitorVideoBehavior) fragment;
                    videoBehavior.registerVideoConnectStatusChanged(this);
                }
            }
        }
    }

    @Override
    public void onChanged(DeviceConnectStatus connectStatus) {
        // Statuses are dropped while no video fragment is attached, so callbacks arriving after
        // onDestroyView clears videoBehavior change nothing.
        if(null == connectStatus || null == videoBehavior)
            return;
        this.connectStatus = connectStatus;
        // Example sequence: CONNECTING shows the mask with loading text, then VIDEO_PLAYING hides
        // the mask; CONNECT_FAIL instead shows the error group with a comma appended to the
        // message. The two failure and loading branches further down raise the mask only when
        // contentBinding exists.
        if(connectStatus == DeviceConnectStatus.CONNECT_FAIL) {
            getBinding().maskingLayout.setVisibility(View.VISIBLE);
            if(null != contentBinding) {
                contentBinding.errorGroup.setVisibility(View.VISIBLE);
                contentBinding.connectingText.setVisibility(View.GONE);
                contentBinding.errorText.setText(getResources().getString(StringResources.ipc_errmsg_device_unavailable) + ",");
            }
        } else if(connectStatus == DeviceConnectStatus.CONNECTING) {
            getBinding().maskingLayout.setVisibility(View.VISIBLE);
            if(null != contentBinding) {
                contentBinding.errorGroup.setVisibility(View.GONE);
                contentBinding.connectingText.setVisibility(View.VISIBLE);
                contentBinding.connectingText.setText(getResources().getString(StringResources.ty_property_patrol_video_loading));
            }
        } else if(connectStatus == DeviceConnectStatus.VIDEO_PLAYING) {
            getBinding().maskingLayout.setVisibility(View.GONE);
        } else if(connectStatus == DeviceConnectStatus.VIDEO_PLAYING_FAIL) {
            if(null != contentBinding) {
                contentBinding.errorGroup.setVisibility(View.VISIBLE);
                contentBinding.connectingText.setVisibility(View.GONE);
                contentBinding.errorText.setText(getResources().getString(StringResources.ipc_status_stream_failed) + ",");
                getBinding().maskingLayout.setVisibility(View.VISIBLE);
            }
        } else if(connectStatus == DeviceConnectStatus.REQUEST_VIDEO) {
            if(null != contentBinding) {
                contentBinding.errorGroup.setVisibility(View.GONE);
                contentBinding.connectingText.setVisibility(View.VISIBLE);
                contentBinding.connectingText.setText(getResources().getString(StringResources.ty_property_patrol_video_loading));
                getBinding().maskingLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Unregisters and resets the flag before the superclass teardown, and only then detaches
        // the status listener and clears videoBehavior.
        TuyaSdk.getEventBus().unregister(this);
        eventBusRegistered = false;
        super.onDestroyView();
        if(null != videoBehavior) {
            videoBehavior.unregisterVideoConnectStatusChanged(this);
            videoBehavior = null;
        }
    }

    @Override
    public void onEvent(RefreshPayload refreshMessage) {
        // Null payloads and empty content are ignored; otherwise the content string is passed on
        // as the device id to load.
        if (null != refreshMessage && !TextUtils.isEmpty(refreshMessage.getContent())) {
            onDeviceChanged(refreshMessage.getContent());
        }
    }
}
