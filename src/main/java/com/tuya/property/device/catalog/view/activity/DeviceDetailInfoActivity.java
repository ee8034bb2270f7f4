/*
 * Shows one catalog device's detail page. The view model is seeded from the launching intent, and
 * each detail it publishes through its live data is cached in a field and written into the bound
 * text views and two list adapters. Clicks on the title-bar action and on the bind-QR view are
 * ignored until that first detail has arrived. After that, the title-bar action opens the
 * exception log for the device's id, and the bind-QR view starts QR binding through the view model
 * once camera permission is held or granted. showLoadingView shows or dismisses a loading toast.
 */
package com.tuya.property.device.catalog.view.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.viewbinding.MvvmBindingActivity;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceDetailBean;
import com.tuya.property.device.catalog.view.ColorRes;
import com.tuya.property.device.catalog.view.IdRes;
import com.tuya.property.device.catalog.view.StringRes;
import com.tuya.property.device.catalog.view.adapter.DeviceCustomParamAdapter;
import com.tuya.property.device.catalog.view.adapter.DevicePartNameAdapter;
import com.tuya.property.device.catalog.view.viewmodel.DeviceDetailInfoViewModel;
import com.tuya.smart.typermission.ui.callback.PermissionUIListener;
import com.tuya.smart.typermission.ui.request.PermissionRequestBuilder;
import com.tuya.smart.uispecs.component.util.ViewUtils;
import com.tuya.smart.widget.loading.api.ITYLoadingToastController;
import com.tuya.tyutils.typermission.PermissionBuilder;

import java.util.List;

import unnamed.DateUtils;
import unnamed.DeviceDetailInfoBinding;
import unnamed.LoadingToastController;

/**
 * Serves as the click listener for the bind-QR view, while the title-bar action uses its own
 * lambda.
 */
public class DeviceDetailInfoActivity extends MvvmBindingActivity implements View.OnClickListener {

    /**
     * Holds the latest detail received from the view model. It stays null until the first
     * emission, and both click handlers return early while it is null.
     */
    private CatalogDeviceDetailBean deviceDetail;

    private DeviceCustomParamAdapter customParamAdapter;

    private DevicePartNameAdapter partNameAdapter;

    /**
     * Loading toast that showLoadingView shows and dismisses. It is taken from
     * LoadingToastController.getInstance() when the activity is constructed.
     */
    private ITYLoadingToastController loadingToast = LoadingToastController.getInstance();

    @Override
    protected String getPageName() {
        return "DeviceDetailInfoActivity";
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Adapters are created before observing because bindDeviceDetail calls setData on both of
        // them and would hit a null adapter if a detail were delivered earlier.
        initIntentData();
        initView();
        initAdapters();
        initTitleBarStyle();
        observeViewModel();
    }

    private void initView() {
        initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(getResources().getString(StringRes.ty_property_device_detail_info));
        getToolBar().setBackgroundColor(getResources().getColor(ColorRes.ty_theme_color_b2));
        hideTitleBarLine();

        // A tap before any detail has loaded is still tracked but opens nothing.
        TextView right = setDisplayRightBlackText(v -> {
            ViewTrackerAgent.onClick(v);
            if (deviceDetail == null) return;
            ((DeviceDetailInfoViewModel) getViewModel()).openExceptionLog(this, deviceDetail.getDeviceId());
        });
        right.setText(getResources().getString(StringRes.ty_property_exception_log));
        // TextView.setTextSize(float) takes scaled pixels, so this is 16sp. The typeface call
        // forces normal weight.
        right.setTextSize(16);
        right.setTextColor(getResources().getColor(ColorRes.ty_theme_color_b1_n1));
        right.setTypeface(null, Typeface.NORMAL);
    }

    private void observeViewModel() {
        ((DeviceDetailInfoViewModel) getViewModel()).getDetailLiveData().observe(this, detail -> {
            // The live-data value is cast to the detail bean and stored before binding, so the
            // click handlers can read the device id later.
            deviceDetail = (CatalogDeviceDetailBean) detail;
            bindDeviceDetail(deviceDetail);
        });
    }

    private void initAdapters() {
        customParamAdapter = new DeviceCustomParamAdapter(this);
        partNameAdapter = new DevicePartNameAdapter(this);

        ((DeviceDetailInfoBinding) getBinding()).rvComponentInfo.setLayoutManager(new LinearLayoutManager(this));
        ((DeviceDetailInfoBinding) getBinding()).rvCustomParams.setLayoutManager(new LinearLayoutManager(this));
        ((DeviceDetailInfoBinding) getBinding()).rvCustomParams.setAdapter(customParamAdapter);
        ((DeviceDetailInfoBinding) getBinding()).rvComponentInfo.setAdapter(partNameAdapter);
    }

    // Routes clicks on the bind-QR view to this activity's onClick.
    private void initTitleBarStyle() {
        ViewUtils.setOnClickListener(((DeviceDetailInfoBinding) getBinding()).tvBindQr, this);
    }

    private void initIntentData(){
        ((DeviceDetailInfoViewModel) getViewModel()).initFromIntent(getIntent());
    }

    /**
     * An empty device name shows as blank, while the other empty text fields show "-". Enable and
     * warranty times are passed straight to DateUtils.formatDate.
     */
    private void bindDeviceDetail(CatalogDeviceDetailBean detail) {
        // A null emission leaves the views as they were, but the observer has already set
        // deviceDetail to null, so both click handlers return early again.
        if (detail == null) return;

        // Custom parameters are passed as they come, with no null or empty check here.
        customParamAdapter.setData(detail.getDeviceCustomParam());

        // The component list is shown only when the part-name list is non-empty. For null or
        // empty, the list is hidden, the empty-state text is shown, and the adapter keeps whatever
        // data it had before.
        if(detail.getDeviceCatalogPartNameList() != null && !detail.getDeviceCatalogPartNameList().isEmpty()){
            partNameAdapter.setData(detail.getDeviceCatalogPartNameList());
            ((DeviceDetailInfoBinding) getBinding()).rvComponentInfo.setVisibility(View.VISIBLE);
            ((DeviceDetailInfoBinding) getBinding()).tvComponentInfoEmpty.setVisibility(View.GONE);
        } else {
            ((DeviceDetailInfoBinding) getBinding()).rvComponentInfo.setVisibility(View.GONE);
            ((DeviceDetailInfoBinding) getBinding()).tvComponentInfoEmpty.setVisibility(View.VISIBLE);
        }

        ((DeviceDetailInfoBinding) getBinding()).tvDeviceName.setText(TextUtils.isEmpty(detail.getDeviceName()) ? "" : detail.getDeviceName());
        ((DeviceDetailInfoBinding) getBinding()).tvDeviceInstallationAddress.setText(TextUtils.isEmpty(detail.getInstallAddress()) ? "-" : detail.getInstallAddress());
        ((DeviceDetailInfoBinding) getBinding()).tvDeviceDetailedAddress.setText(TextUtils.isEmpty(detail.getDetailAddress()) ? "-" : detail.getDetailAddress());

        ((DeviceDetailInfoBinding) getBinding()).tvDeviceType.setText(TextUtils.isEmpty(detail.getDeviceCatalogPath()) ? "-" : detail.getDeviceCatalogPath());
        ((DeviceDetailInfoBinding) getBinding()).tvIsSmartDevice.setText(getResources().getString(detail.isIfSmartDevice() ? StringRes.ty_property_yes:StringRes.ty_property_no));
        // Status codes map as 0 offline and 2 abnormal, both in color m2, and 1 normal in m3. Any
        // other value shows "-" in b1_n2; for example, 5 falls through to the last branch.
        if(detail.getIfExceptionOnlineStatus() == 0) {
            ((DeviceDetailInfoBinding) getBinding()).tvDeviceState.setText(getResources().getString(StringRes.ty_property_device_status_offline));
            ((DeviceDetailInfoBinding) getBinding()).tvDeviceState.setTextColor(getResources().getColor(ColorRes.ty_theme_color_m2));
        } else if(detail.getIfExceptionOnlineStatus() == 1){
            ((DeviceDetailInfoBinding) getBinding()).tvDeviceState.setText(getResources().getString(StringRes.ty_property_device_status_normal));
            ((DeviceDetailInfoBinding) getBinding()).tvDeviceState.setTextColor(getResources().getColor(ColorRes.ty_theme_color_m3));
        } else if(detail.getIfExceptionOnlineStatus() == 2){
            ((DeviceDetailInfoBinding) getBinding()).tvDeviceState.setText(getResources().getString(StringRes.ty_property_device_status_abnormal));
            ((DeviceDetailInfoBinding) getBinding()).tvDeviceState.setTextColor(getResources().getColor(ColorRes.ty_theme_color_m2));
        } else {
            ((DeviceDetailInfoBinding) getBinding()).tvDeviceState.setText("-");
            ((DeviceDetailInfoBinding) getBinding()).tvDeviceState.setTextColor(getResources().getColor(ColorRes.ty_theme_color_b1_n2));
        }
        ((DeviceDetailInfoBinding) getBinding()).tvDeviceBrand.setText(!TextUtils.isEmpty(detail.getBrand()) ? detail.getBrand() : "-");
        ((DeviceDetailInfoBinding) getBinding()).tvEnableTime.setText(DateUtils.formatDate(detail.getEnableTime()));
        ((DeviceDetailInfoBinding) getBinding()).tvWarrantyTime.setText(DateUtils.formatDate(detail.getWarrantyTime()));
    }

    /**
     * Delegates to newViewModel, which is protected so a subclass can override it to supply a
     * different DeviceDetailInfoViewModel.
     */
    @Override
    protected CommunityBaseViewModel createViewModel() {
        return newViewModel();
    }

    protected DeviceDetailInfoViewModel newViewModel() {
        return new DeviceDetailInfoViewModel(getApplication());
    }

    /**
     * The casts to DeviceDetailInfoBinding throughout this class rely on the binding being of the
     * type inflated here.
     */
    @Override
    protected DeviceDetailInfoBinding getViewBinding() {
        return DeviceDetailInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        ViewTrackerAgent.onClick(v);
        // Only the bind-QR view is handled, and, like the exception-log action, it does nothing
        // before the detail has loaded.
        if(v.getId() == IdRes.tv_bind_qr) {
            if (deviceDetail == null) {
                return;
            }
            requestCameraPermission(this);
        }
    }

    /**
     * If CAMERA is already granted, QR binding starts at once. Otherwise a runtime request is
     * built, and binding starts only when onGranted reports every requested permission granted
     * through isAll.
     */
    public void requestCameraPermission(Activity activity) {
        if (PermissionBuilder.hasPermissions(activity, "android.permission.CAMERA")) {
            ((DeviceDetailInfoViewModel) getViewModel()).startBindQrCode(this);
        } else {
            new PermissionRequestBuilder(activity)
                    .permissions("android.permission.CAMERA")
                    .listener(new PermissionUIListener() {
                        @Override
                        public void onGranted(List<String> granted, boolean isAll) {
                            if (isAll)
                                ((DeviceDetailInfoViewModel) getViewModel()).startBindQrCode(DeviceDetailInfoActivity.this);
                        }

                        // A denial and the raw result callback take no action, so a refused
                        // permission ends the flow without feedback.
                        @Override
                        public void onDenied(List<String> denied) {

                        }

                        @Override
                        public void onPermissionOriginResult(String[] permissions, int[] requestResults) {

                        }
                    }).build().request();
        }
    }

    @Override
    public void showLoadingView(boolean isShow) {
        // true shows the loading toast over this activity and false dismisses it.
        if(isShow) {
            loadingToast.show(this);
        } else {
            loadingToast.dismiss();
        }
    }
}
