/*
 * Backs a device detail screen by reading the device and config IDs from the launching intent,
 * fetching the detail through the catalog interactor and publishing it to observers through one
 * LiveData. The device name from a successful fetch is cached so the bind-QR-code flow can hand it
 * to the scan route. initFromIntent must run before the detail is requested, because both IDs are
 * passed unchanged to the interactor and into the scan bundle.
 */
package com.tuya.property.device.catalog.view.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.device.catalog.domain.DeviceCatalogInteractor;
import com.tuya.property.device.catalog.domain.callback.IDeviceCatalogCallback;
import com.tuya.property.device.catalog.domain.entity.CatalogDeviceDetailBean;
import com.tuya.property.device.catalog.view.activity.CatalogMainActivity;
import com.tuya.property.device.catalog.view.activity.ExceptionLogActivity;
import com.tuya.property.device.catalog.view.StringRes;

import unnamed.BlockConstants;
import unnamed.DeviceCatalogRepositoryImpl;
import unnamed.Router;
import unnamed.ToastBuilder;

public class DeviceDetailInfoViewModel extends CommunityBaseViewModel {
    private String deviceId;
    private String deviceConfigId;
    private final DeviceCatalogInteractor catalogManager;

    /**
     * Created lazily by getDetailLiveData, the only caller of loadDeviceDetail, so the callbacks
     * can post to it without a null check.
     */
    private MutableLiveData<CatalogDeviceDetailBean> detailLiveData;

    /**
     * Set only by a successful load that returns a non-null bean, so it stays null if
     * startBindQrCode runs before that.
     */
    private String deviceName;

    public DeviceDetailInfoViewModel(Application application) {
        super(application);
        catalogManager = new DeviceCatalogInteractor(new DeviceCatalogRepositoryImpl());
    }

    public void initFromIntent(Intent intent) {
        deviceId = intent.getStringExtra(BlockConstants.blockIdKey);
        deviceConfigId = intent.getStringExtra("device_config_id");
    }

    private void loadDeviceDetail() {
        if (null == catalogManager) {
            return;
        }
        // The spinner is switched off in both the success and the error callback, so it does not
        // stay on after either outcome.
        showLoadingView(true);
        catalogManager.getDeviceDetail(deviceId, deviceConfigId, new IDeviceCatalogCallback<CatalogDeviceDetailBean>() {
            @Override
            public void onSuccess(CatalogDeviceDetailBean detailBean) {
                showLoadingView(false);
                // postValue delivers on the main thread whichever thread the callback runs on, and
                // a null bean is posted as is.
                detailLiveData.postValue(detailBean);
                if (detailBean != null) {
                    deviceName = detailBean.getDeviceName();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showLoadingView(false);
                // Observers receive null on failure, the same value as for a null success bean,
                // while the toast carries the server's message.
                detailLiveData.postValue(null);
                ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errorMsg).show();
            }
        });
    }

    /**
     * Uses the name passed in rather than the cached field, and starts nothing when deviceId is
     * null or empty.
     */
    public void openExceptionLog(Context context, String deviceName) {
        if (!TextUtils.isEmpty(deviceId)) {
            ExceptionLogActivity.start(context, deviceId, deviceName);
        }
    }

    /**
     * Each call starts a new fetch but returns the same LiveData instance, so repeated calls
     * refresh the existing observers.
     */
    public MutableLiveData<CatalogDeviceDetailBean> getDetailLiveData() {
        if (null == detailLiveData) {
            detailLiveData = new MutableLiveData<>();
        }
        loadDeviceDetail();
        return detailLiveData;
    }

    /**
     * Packs the current IDs, the cached device name and the localized scan title and tip into a
     * bundle, then navigates to the scan route.
     */
    public void startBindQrCode(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_source_from", "bind_qrcode");
        bundle.putString(CatalogMainActivity.catalogTag, deviceId);
        bundle.putString("device_config_id", deviceConfigId);
        bundle.putString("bind_device_name", deviceName);
        bundle.putBoolean("is_from_property", true);
        bundle.putString("scan_tip", context.getResources().getString(StringRes.ty_property_bind_qrcode_scan_description));
        bundle.putString("scan_title", context.getResources().getString(StringRes.ty_property_bind_qr_code));
        Router.navigate(Router.build(context, "property_scan").addExtras(bundle));
    }
}
