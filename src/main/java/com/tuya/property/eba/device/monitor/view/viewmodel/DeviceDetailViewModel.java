/*
 * Loads one device's detail record and its per-monitor chart series through the repository, and
 * hands each result to the screen through LiveData. parseIntent stores the block id and device
 * config id from the launching Intent, and both load paths pass those two fields to the
 * repository, so it has to run before either getter. Each getter creates its LiveData on first
 * use, starts a fresh asynchronous request and returns the holder at once; the value arrives later
 * when a callback posts it. On success the loaded object is posted. On failure null is posted and
 * a toast is shown. Both paths hide the loading view that was shown when the request started.
 */
package com.tuya.property.eba.device.monitor.view.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorChartModel;
import com.tuya.property.android.devicemonitor.bean.TuyaPropertyEBAMonitorDeviceDetail;
import com.tuya.property.eba.device.monitor.domain.callback.IDeviceMonitorCallback;

import java.util.ArrayList;

import unnamed.BlockConstants;
import unnamed.DeviceMonitorApi;
import unnamed.DeviceMonitorRepositoryImpl;
import unnamed.DeviceMonitorRepositoryProxy;
import unnamed.ToastBuilder;
import unnamed.Tracer;

/**
 * Holds two independent request pipelines, detail and chart, that share only the repository and
 * the two id fields; neither waits for the other, so their callbacks may arrive in either order.
 */
public class DeviceDetailViewModel extends CommunityBaseViewModel {

    /**
     * Request layer for both loads: the proxy wraps a DeviceMonitorRepositoryImpl and receives
     * every getDeviceDetail and loadMonitorChart call. It is built once per ViewModel instance, so
     * every request from this screen goes through the same object.
     */
    private DeviceMonitorApi repository = new DeviceMonitorRepositoryProxy(
            new DeviceMonitorRepositoryImpl()
    );

    /**
     * Read by both loads; it stays null until parseIntent runs, and a null id is passed to the
     * repository unchanged.
     */
    private String deviceConfigId;
    /**
     * Same lifecycle as deviceConfigId: set by parseIntent from the BlockConstants.blockIdKey
     * extra and sent as the first argument of both repository calls.
     */
    private String blockId;

    public DeviceDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Created on the first getDeviceDetailLiveData call. The detail callbacks dereference it
     * without a check, which works because the getter creates it before starting the load.
     */
    private MutableLiveData<TuyaPropertyEBAMonitorDeviceDetail> detailLiveData;
    /**
     * One holder serves every monitor code, so chart results for different codes are all posted
     * into this single LiveData.
     */
    private MutableLiveData<ArrayList<TuyaPropertyEBAMonitorChartModel>> chartLiveData;

    /**
     * Returns the same LiveData on every call but starts a new request each time, so calling it
     * again, for example to refresh, re-runs the load and observers then receive the newer value.
     */
    public MutableLiveData<TuyaPropertyEBAMonitorDeviceDetail> getDeviceDetailLiveData() {
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        // Must come before loadDeviceDetail, because the callbacks call detailLiveData.postValue,
        // and a still-null field at that point would throw NullPointerException inside the
        // callback.
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        // Returns without waiting; until the callback posts, observers see the previous value, or
        // nothing on the very first call.
        loadDeviceDetail();
        return detailLiveData;
    }

    /**
     * Works like the detail getter, but monitorCode varies while the holder does not. If it is
     * called with code A and then code B, whichever response posts last becomes the current value,
     * even when that response is for A.
     */
    public MutableLiveData<ArrayList<TuyaPropertyEBAMonitorChartModel>> getMonitorChart(String monitorCode) {
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        // Same ordering as in the detail getter: the holder must exist before loadMonitorChart
        // starts, since its callbacks post into it.
        if (chartLiveData == null) {
            chartLiveData = new MutableLiveData<>();
        }
        loadMonitorChart(monitorCode);
        // Read after the load has started; because the field is assigned only when it is null,
        // this is the same instance the callback later posts into.
        MutableLiveData<ArrayList<TuyaPropertyEBAMonitorChartModel>> result = chartLiveData;
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        return result;
    }

    /**
     * Asks the repository for the detail of the device identified by blockId and deviceConfigId,
     * and routes the outcome into detailLiveData; nothing here waits for the result.
     */
    private void loadDeviceDetail() {
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        // When the repository is null, no request is made, no loading view is shown and
        // detailLiveData keeps whatever it held before.
        if (repository != null) {
            // Shown before the request. Both callback paths, onDetailLoaded (reached from
            // onSuccess) and onError, call showLoadingView(false) to close it.
            showLoadingView(true);
            // The anonymous callback captures this ViewModel, so it reads detailLiveData and
            // getApplication at the moment the response arrives.
            repository.getDeviceDetail(blockId, deviceConfigId, new IDeviceMonitorCallback() {
                // Carries no @Override: it is a plain method of the anonymous class, and onSuccess
                // forwards to it after casting, which keeps the typed handling in one place.
                public void onDetailLoaded(TuyaPropertyEBAMonitorDeviceDetail detail) {
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    showLoadingView(false);
                    // postValue hands the value over to the main thread, so it may be called from
                    // a background callback. If several posts happen before the main thread runs,
                    // observers receive only the last one.
                    detailLiveData.postValue(detail);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                }

                // Failure path of the detail request; it mirrors the success path in hiding the
                // loading view before publishing.
                @Override
                public void onError(String errorCode, String errorMessage) {
                    showLoadingView(false);
                    // Posting null marks the failure for observers, which must therefore accept a
                    // null detail. It also replaces any detail delivered by an earlier successful
                    // load.
                    detailLiveData.postValue(null);
                    // The toast is built from the application context returned by getApplication,
                    // and it shows the repository's errorMessage as given.
                    ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errorMessage).show();
                }

                @Override
                public void onSuccess(Object result) {
                    // The cast is checked at run time. A result of another type throws
                    // ClassCastException here, before showLoadingView(false) runs. A null result
                    // passes the cast and is posted as null, like the error path but without a
                    // toast.
                    onDetailLoaded((TuyaPropertyEBAMonitorDeviceDetail) result);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                }
            });
        }
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
    }

    /**
     * Chart counterpart of loadDeviceDetail: it sends the same two ids plus monitorCode, and the
     * outcome goes into chartLiveData.
     */
    private void loadMonitorChart(String monitorCode) {
        // When the repository is null, no request is made, no loading view is shown, and
        // chartLiveData keeps its last value.
        if (repository != null) {
            showLoadingView(true);
            // Only monitorCode distinguishes one chart request from another. Responses are not
            // matched back to the code that asked for them before they are posted.
            repository.loadMonitorChart(blockId, deviceConfigId, monitorCode, new IDeviceMonitorCallback() {

                // Plain method of the anonymous class, reached only through onSuccess; it hides
                // the loading view and then publishes the list.
                public void onChartLoaded(ArrayList<TuyaPropertyEBAMonitorChartModel> chartModels) {
                    showLoadingView(false);
                    // postValue delivers on the main thread; when two chart responses post
                    // back-to-back, observers may see only the later list.
                    chartLiveData.postValue(chartModels);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                }

                // Failure path of the chart request. After hiding the loading view it publishes
                // null and shows the message as a toast.
                @Override
                public void onError(String errorCode, String errorMessage) {
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    showLoadingView(false);
                    // Null tells observers that the chart failed, and it replaces any series
                    // posted earlier for this or another monitor code.
                    chartLiveData.postValue(null);
                    // Same toast as the detail failure, built from the application context with
                    // errorMessage as given.
                    ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errorMessage).show();
                }

                @Override
                public void onSuccess(Object result) {
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    // The cast is to the raw ArrayList type, so element types are not checked
                    // here. A list holding other objects fails only later, where an element is
                    // read as TuyaPropertyEBAMonitorChartModel. A result that is not an ArrayList
                    // throws ClassCastException before the loading view is hidden.
                    onChartLoaded((ArrayList) result);
                }
            });
        }
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
    }

    /**
     * Must run before either getter, because both loads read the two fields it sets. Calling it
     * again with another Intent changes the ids used by later requests, but not by requests
     * already sent.
     */
    public void parseIntent(Intent intent) {
        // getStringExtra returns null when the extra is absent, so a missing key leaves blockId
        // null rather than failing here.
        blockId = intent.getStringExtra(BlockConstants.blockIdKey);
        // Same rule for the literal "device_config_id" key: a missing extra leaves deviceConfigId
        // null, and that null is what the next load sends.
        deviceConfigId = intent.getStringExtra("device_config_id");
    }

}
