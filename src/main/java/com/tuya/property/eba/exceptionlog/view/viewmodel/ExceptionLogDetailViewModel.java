/*
 * Loads one exception-log detail record for a screen and exposes it through LiveData. parseIntent
 * must run first, because it copies the block id and alert record id from the launching Intent
 * into fields that loadDetail reads. loadDetail pairs the two ids and hands them to the use case,
 * which is built over the repository implementation, and the outcome comes back through a callback
 * rather than a return value. On success the result is cast to DeviceRecord and posted to
 * detailLiveData, which observers reach through getDetailLiveData. On failure the error message is
 * shown as a toast and the LiveData keeps whatever value it already had.
 */
package com.tuya.property.eba.exceptionlog.view.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.eba.exceptionlog.data.ExceptionLogRepositoryImpl;
import com.tuya.property.eba.exceptionlog.domain.ExceptionLogUseCase;
import com.tuya.property.eba.exceptionlog.domain.callback.IPropertyExceptionLogResultCallback;

import unnamed.DeviceRecord;
import unnamed.StringPair;
import unnamed.ToastBuilder;
import unnamed.Tracer;

/**
 * View model whose Application, passed to the base constructor, is later used through
 * getApplication as the context for error toasts.
 */
public class ExceptionLogDetailViewModel extends CommunityBaseViewModel {


    /**
     * Created once per view model with its own repository instance, so every loadDetail call on
     * this object goes through the same use case.
     */
    private ExceptionLogUseCase exceptionLogDomainService = new ExceptionLogUseCase(new ExceptionLogRepositoryImpl());
    /**
     * Holds the latest fetched record and stays empty until the first successful query; each later
     * success overwrites it.
     */
    private MutableLiveData<DeviceRecord> detailLiveData = new MutableLiveData<>();
    /**
     * Package-private and filled only by parseIntent; both stay null if parseIntent is never
     * called or the extras are absent, and the nulls then go into the query pair unchanged.
     */
    String alertRecordId;
    String blockId;

    public ExceptionLogDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Issues a new detail query each time it is called and does not wait for or return its result;
     * observers see the outcome through detailLiveData or a toast.
     */
    public void loadDetail() {
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        // The pair is built from the field values at call time, block id first and record id
        // second, so parseIntent has to have run before this point.
        StringPair propertyDevicePair = new StringPair(blockId, alertRecordId);
        exceptionLogDomainService.queryLogDetail(propertyDevicePair, new IPropertyExceptionLogResultCallback() {
            // Not a callback method of the interface; within this code it is reached only from
            // onSuccess below. postValue may be called from any thread and delivers the value on
            // the main thread, so this works whichever thread the query calls back on.
            public void handleDetail(DeviceRecord deviceRecord) {
                detailLiveData.postValue(deviceRecord);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // Only errorMessage is shown and errorCode is ignored; the LiveData is not
                // touched, so a screen that already had a record keeps showing it.
                ToastBuilder.ToastBuilderProvider.create(getApplication()).setMessage(errorMessage).show();
            }

            @Override
            public void onSuccess(Object result) {
                // Receives the query result as a plain Object and forwards it to handleDetail once
                // the trace calls are done.
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                Tracer.traceValue(0);
                Tracer.traceValue(0);
                Tracer.trace();
                // The cast assumes the use case delivers a DeviceRecord: a result of another type
                // throws ClassCastException here, while null passes the cast and is posted as
                // null.
                handleDetail((DeviceRecord) result);
            }
        });
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
    }

    /**
     * Returns the mutable instance itself rather than a read-only LiveData, so callers can observe
     * it and can also set values on it.
     */
    public MutableLiveData<DeviceRecord> getDetailLiveData() {
        return detailLiveData;
    }

    /**
     * getStringExtra returns null for a missing key, so an Intent without "block_id" or
     * "alert_record_id" leaves the matching field null.
     */
    public void parseIntent(Intent intent){
        blockId = intent.getStringExtra("block_id");
        alertRecordId = intent.getStringExtra("alert_record_id");
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
    }
}
