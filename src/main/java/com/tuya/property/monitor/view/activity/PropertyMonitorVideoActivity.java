/*
 * Hosts a device's live monitor video on a screen with a title, a back button, a retry action and
 * an orientation toggle. During initialize it reads the device name, ids and a landscape-only flag
 * from the launching intent. It then looks up the monitor service, asks it for a video fragment
 * and places that fragment in the container. When the fragment also implements the video behavior
 * interface, the activity registers itself as its status listener, so each status arriving at
 * onChanged drives the overlay, error text and connected label in handleDeviceStatus. The
 * videoPlaying flag set there is read again on configuration changes.
 */
package com.tuya.property.monitor.view.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.monitor.view.R;
import com.tuya.property.monitor.view.api.AbsPropertyMonitorService;
import com.tuya.property.monitor.view.api.IPropertyMonitorVideoBehavior;
import com.tuya.property.monitor.view.bean.DeviceConnectStatus;
import com.tuya.property.monitor.view.databinding.ActivityPropertyMonitorVideoBinding;
import com.tuya.property.monitor.view.listener.OnPropertyMonitorConnectStatusListener;
import com.tuya.property.monitor.view.utils.PropertyMonitorOrientationDetector;
import com.tuya.property.monitor.view.viewmodel.PropertyMonitorVideoViewModel;
import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.utils.StatusBarUtil;

/**
 * Acts as the connection status listener of the fragment it hosts, so calls into onChanged come
 * from that fragment once it is registered.
 */
public class PropertyMonitorVideoActivity extends MvvmBindingActivity implements OnPropertyMonitorConnectStatusListener {
    private final static String TAG = "PropertyMonitorVideoActivity";

    /**
     * Looked up lazily in initialize. It stays null when the service finder returns nothing, and
     * then no video fragment is added.
     */
    private AbsPropertyMonitorService propertyMonitorService;
    /**
     * Set only when the generated fragment implements the behavior interface. The retry click
     * checks it for null, so without it retry does nothing.
     */
    private IPropertyMonitorVideoBehavior propertyMonitorVideoBehavior;
    /**
     * Read from the intent extras. When true, the screen is locked to landscape and the
     * orientation switch stays hidden, even once video plays.
     */
    private boolean landscapeOnly;
    /**
     * True only from a VIDEO_PLAYING status until the next status. A return to portrait uses it to
     * restore the connected label only while the stream is live.
     */
    private boolean videoPlaying;
    /**
     * The orientation the switch button last requested. It starts at portrait to match the
     * portrait request made in initialize.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private PropertyMonitorOrientationDetector propertyMonitorOrientationDetector;

    @Override
    protected ViewBinding getViewBinding() {
        // Later code casts getBinding() back to this binding type to reach its views.
        return ActivityPropertyMonitorVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CommunityBaseViewModel createViewModel() {
        return createVideoViewModel();
    }

    /**
     * Kept separate from createViewModel so a subclass can supply its own video view model while
     * the base class still receives it as the generic type.
     */
    protected PropertyMonitorVideoViewModel createVideoViewModel() {
        return new PropertyMonitorVideoViewModel(getApplication());
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // These extras feed the title and the landscape flag. An empty or missing device name
        // leaves the layout's own title text in place.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            String deviceName = bundle.getString("device_name");
            if (!TextUtils.isEmpty(deviceName)) {
                ((ActivityPropertyMonitorVideoBinding) getBinding()).tvTitle.setText(deviceName);
            }

            landscapeOnly = bundle.getBoolean("video_landscape_only", false);
        }
        observeViewModel();
        StatusBarUtil.setStatusBarColor(PropertyMonitorVideoActivity.this, ContextCompat.getColor(this, R.color.black), true, false);

        // The service is looked up only if none is held yet, so a value already set is reused.
        if (propertyMonitorService == null) {
            propertyMonitorService = (AbsPropertyMonitorService) ServiceFinder.getInstance().findService(AbsPropertyMonitorService.class.getName());
        }
        if (propertyMonitorService != null && getIntent() != null) {
            // The ids pass straight from the intent to the service. Either one is null if its
            // extra is absent.
            String communityId = getIntent().getStringExtra("community_id");
            String deviceId = getIntent().getStringExtra("device_id");
            Fragment videoFragment = propertyMonitorService.generateMonitorVideoFragment(communityId, deviceId, false);

            if (videoFragment != null) {
                if (videoFragment instanceof IPropertyMonitorVideoBehavior) {
                    propertyMonitorVideoBehavior = (IPropertyMonitorVideoBehavior) videoFragment;
                    // Registration happens before the transaction is committed, so the listener is
                    // in place before the fragment is attached.
                    propertyMonitorVideoBehavior.registerVideoConnectStatusChanged(this);
                }
                final FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The transaction uses replace rather than add, so any fragment already in the
                // container is removed first.
                fragmentTransaction.replace(R.id.fl_container, videoFragment);
                fragmentTransaction.commit();
            }
        }

        ((ActivityPropertyMonitorVideoBinding) getBinding()).ivOrientationSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // This passes the tracked field, not the current configuration. Starting in
                // portrait, the first tap requests landscape and stores landscape, and the second
                // tap requests portrait.
                switchOrientation(orientation);
            }
        });

        ((ActivityPropertyMonitorVideoBinding) getBinding()).btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                finishActivity();
            }
        });

        ((ActivityPropertyMonitorVideoBinding) getBinding()).tvVideoRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                if(propertyMonitorVideoBehavior!=null){
                    // The retry is delegated to the fragment behind the behavior interface.
                    propertyMonitorVideoBehavior.connect();
                }
            }
        });

        // In landscape-only mode the screen requests landscape and the switch is hidden. Otherwise
        // it starts in portrait, which matches the initial value of the orientation field.
        if (landscapeOnly) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).ivOrientationSwitch.setVisibility(View.GONE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape drops the title and connected label to leave the screen to the video. Portrait
        // brings the title back, and the connected label only while video is playing.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvTitle.setVisibility(View.VISIBLE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvStatusConnected.setVisibility(videoPlaying ? View.VISIBLE : View.GONE);
        } else {
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvTitle.setVisibility(View.GONE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvStatusConnected.setVisibility(View.GONE);
        }

    }

    @Override
    public void showLoadingView(boolean isLoading) {
        // This page shows no loading indicator.
    }

    private void observeViewModel() {
        // Connection status comes in through the video fragment's listener instead.
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected boolean isDefaultScreenOrientation() {
        return false;
    }

    protected boolean allowLandOrientation() {
        return true;
    }

    @Override
    public void onChanged(DeviceConnectStatus connectStatus) {
        // Status callbacks from the registered fragment go to one overridable method.
        handleDeviceStatus(connectStatus);
    }

    /**
     * Each branch sets videoPlaying together with the mask, the connecting text, the error group
     * and the connected label for one status. Both failure statuses show the error group with a
     * message that ends in a comma. The two waiting statuses show the connecting text instead. A
     * status that matches no branch, including null, changes nothing.
     */
    protected void handleDeviceStatus(DeviceConnectStatus connectStatus) {
        String message = "[handleDeviceStatus] connectStatus->" + connectStatus;
        // Connection failure shows the connect-failed message, while VIDEO_PLAYING_FAIL below uses
        // the stream-failed message with the same overlay.
        if (connectStatus == DeviceConnectStatus.CONNECT_FAIL) {
            videoPlaying = false;
            ((ActivityPropertyMonitorVideoBinding) getBinding()).clMasking.setVisibility(View.VISIBLE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvVideoConnecting.setVisibility(View.GONE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).groupVideoError.setVisibility(View.VISIBLE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvStatusConnected.setVisibility(View.GONE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvVideoError.setText(getResources().getString(R.string.ty_property_monitor_connect_failed) + ",");
        } else if (connectStatus == DeviceConnectStatus.CONNECTING) {
            videoPlaying = false;
            ((ActivityPropertyMonitorVideoBinding) getBinding()).clMasking.setVisibility(View.VISIBLE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvVideoConnecting.setVisibility(View.VISIBLE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).groupVideoError.setVisibility(View.GONE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvStatusConnected.setVisibility(View.GONE);

        } else if (connectStatus == DeviceConnectStatus.VIDEO_PLAYING) {
            // Playing removes the mask and shows the connected label. The label is shown even in
            // landscape here, since only a configuration change hides it.
            videoPlaying = true;
            ((ActivityPropertyMonitorVideoBinding) getBinding()).clMasking.setVisibility(View.GONE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvStatusConnected.setVisibility(View.VISIBLE);
            // The switch is revealed only once video plays, and never in landscape-only mode.
            if (!landscapeOnly) {
                ((ActivityPropertyMonitorVideoBinding) getBinding()).ivOrientationSwitch.setVisibility(View.VISIBLE);
            }
        } else if (connectStatus == DeviceConnectStatus.VIDEO_PLAYING_FAIL) {
            videoPlaying = false;
            ((ActivityPropertyMonitorVideoBinding) getBinding()).clMasking.setVisibility(View.VISIBLE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvVideoConnecting.setVisibility(View.GONE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).groupVideoError.setVisibility(View.VISIBLE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvVideoError.setText(getResources().getString(R.string.ipc_status_stream_failed) + ",");
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvStatusConnected.setVisibility(View.GONE);
        } else if (connectStatus == DeviceConnectStatus.REQUEST_VIDEO) {
            videoPlaying = false;
            ((ActivityPropertyMonitorVideoBinding) getBinding()).clMasking.setVisibility(View.VISIBLE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvVideoConnecting.setVisibility(View.VISIBLE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).groupVideoError.setVisibility(View.GONE);
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvStatusConnected.setVisibility(View.GONE);
        } else if (connectStatus == DeviceConnectStatus.VIDEO_STOP) {
            // Stopping only clears the playing flag and the connected label, so the mask and other
            // overlays keep their current state.
            videoPlaying = false;
            ((ActivityPropertyMonitorVideoBinding) getBinding()).tvStatusConnected.setVisibility(View.GONE);
        }
    }

    /**
     * A portrait value yields landscape, and any other value, including landscape, yields
     * portrait. The requested orientation and the tracked field change together, so the next click
     * reverses this one.
     */
    protected void switchOrientation(int nowOrientation) {
        if (nowOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }
    }


}
