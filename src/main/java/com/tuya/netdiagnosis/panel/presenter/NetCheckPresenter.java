/*
 * Runs a four-step network check for one device and shows each step on a NetCheckView. The
 * constructor reads the device id and starts a run at once, and handleClick on btn_check_again
 * starts another. startCheck builds new items and tests the phone's active connection locally.
 * Only when the phone is connected does it ask the cloud for the device's online state and Wi-Fi
 * strength. Every branch settles all four items through finish and then calls showResult, which
 * reads the items list of the latest run.
 */
package com.tuya.netdiagnosis.panel.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tuya.netdiagnosis.NetDiagnosisId;
import com.tuya.netdiagnosis.R;
import com.tuya.netdiagnosis.panel.view.contract.NetCheckView;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetCheckItem;

/**
 * Checks, for the device of extra "devId": the phone's network, the cloud, whether the device is
 * online and the strength of its Wi-Fi signal, as the cloud reports them.
 */
public class NetCheckPresenter {
    /**
     * The cloud API is called at version "1.0", with the device id as post data and a session
     * required.
     */
    public static final String API_DEVICE_NET_STATE = "m.device.network.diagnose";
    /** Weakest device Wi-Fi signal (dBm) that still counts as good. */
    public static final int WEAK_SIGNAL_RSSI = -70;

    /**
     * An optional hook that runs just before a repeated check so the screen can restore its look;
     * it is skipped when unset.
     */
    public interface StyleResetCallback {
        void onResetStyle();
    }

    /** The cloud's answer about the device network. */
    public static class DeviceNetState {
        private boolean online;
        /**
         * The signal strength in dBm. It is read only when online is true, because the && at the
         * signal step stops before it.
         */
        private int rssi;

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }

        public int getRssi() {
            return rssi;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }
    }

    private final Context context;
    private final String devId;
    private final NetCheckView view;
    /**
     * One Business instance serves every request of this presenter; onDestroy releases it.
     */
    private final Business business = new Business();
    private StyleResetCallback styleResetCallback;
    /**
     * Replaced by a new list on each run; showResult reads whatever list is current when it runs.
     */
    private List<NetCheckItem> items;

    /**
     * The check starts inside the constructor, so the view must already accept calls. A missing
     * "devId" extra gives null, which is sent to the cloud unchanged.
     */
    public NetCheckPresenter(Context context, Intent intent, NetCheckView view) {
        this.context = context;
        this.devId = intent.getStringExtra("devId");
        this.view = view;
        startCheck();
    }

    public void setStyleResetCallback(StyleResetCallback styleResetCallback) {
        this.styleResetCallback = styleResetCallback;
    }

    public void handleClick(int id) {
        if (id == NetDiagnosisId.btn_check_again) {
            if (styleResetCallback != null) {
                styleResetCallback.onResetStyle();
            }
            startCheck();
        }
    }

    private void startCheck() {
        // Every item starts with the loading drawable; finish later swaps it for the success or
        // failure icon.
        final NetCheckItem phone = new NetCheckItem(context.getString(R.string.ty_net_check_phone), R.drawable.panel_rotate_loading);
        final NetCheckItem cloud = new NetCheckItem(context.getString(R.string.ty_net_check_cloud), R.drawable.panel_rotate_loading);
        final NetCheckItem device = new NetCheckItem(context.getString(R.string.ty_net_check_device), R.drawable.panel_rotate_loading);
        final NetCheckItem signal = new NetCheckItem(context.getString(R.string.ty_net_check_signal), R.drawable.panel_rotate_loading);
        items = new ArrayList<>();
        items.add(phone);
        items.add(cloud);
        items.add(device);
        items.add(signal);
        // The highlight marks the step in progress, so the phone step is marked first.
        phone.setHighlighted(true);
        view.showNetResult(true, true);
        view.showCheckItems(items, false);

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        // With no connectivity service or no connected network, nothing further can be reached.
        // The phone step fails with its tip, the other three fail without tips, and no request is
        // sent.
        if (info == null || !info.isConnected()) {
            finish(phone, false, R.string.ty_net_check_phone_tips);
            finish(cloud, false, 0);
            finish(device, false, 0);
            finish(signal, false, 0);
            showResult();
            return;
        }
        // The phone step passes and the cloud step is highlighted while the request runs.
        finish(phone, true, 0);
        cloud.setHighlighted(true);
        view.showCheckItems(items, false);
        ApiParams params = new ApiParams(API_DEVICE_NET_STATE, "1.0");
        params.putPostData("devId", devId);
        params.setSessionRequire(true);
        business.asyncRequest(params, DeviceNetState.class, new Business.ResultListener<DeviceNetState>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, DeviceNetState bizResult, String apiName) {
                // A failed request fails the cloud step with its tip and fails the device and
                // signal steps without tips.
                finish(cloud, false, R.string.ty_net_check_cloud_tips);
                finish(device, false, 0);
                finish(signal, false, 0);
                showResult();
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, DeviceNetState bizResult, String apiName) {
                finish(cloud, true, 0);
                // A null result counts as offline. For example, online with rssi -65 gives -65 >=
                // -70, so signal passes. With rssi -75 the signal step fails and shows its tip.
                // When offline, the signal step fails with tipsRes 0, so no tip is shown.
                boolean online = bizResult != null && bizResult.isOnline();
                finish(device, online, R.string.ty_net_check_device_tips);
                // an offline device reports no signal
                finish(signal, online && bizResult.getRssi() >= WEAK_SIGNAL_RSSI, online ? R.string.ty_net_check_signal_tips : 0);
                showResult();
            }
        });
    }

    /**
     * Clears the highlight and sets the success or failure icon with the normal or abnormal text.
     * A tip is set only when the step fails and tipsRes is non-zero; otherwise it is null.
     */
    private void finish(NetCheckItem item, boolean ok, int tipsRes) {
        item.setHighlighted(false);
        item.finish(ok ? R.drawable.panel_check_item_success : R.drawable.panel_check_item_failure,
                context.getString(ok ? R.string.ty_net_check_normal : R.string.ty_net_check_abnormal),
                ok || tipsRes == 0 ? null : context.getString(tipsRes));
    }

    /**
     * allOk is combined with &=, so a single item without the success icon makes it false. The
     * second showCheckItems argument is true only here, at the end of a run.
     */
    private void showResult() {
        boolean allOk = true;
        for (NetCheckItem item : items) {
            allOk &= item.getStateIcon() == R.drawable.panel_check_item_success;
        }
        view.showCheckItems(items, true);
        view.showNetResult(false, allOk);
    }

    /**
     * Call this when the screen goes away.
     */
    public void onDestroy() {
        business.onDestroy();
    }
}
