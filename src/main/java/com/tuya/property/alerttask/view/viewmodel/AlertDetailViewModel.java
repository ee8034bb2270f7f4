/*
 * Loads one alert's detail and submits its handling, publishing each outcome through LiveData for
 * an observing screen. parseIntent reads the alert and device ids from the launching Intent and
 * then starts the first load. loadDetail and dealAlert both create the service lazily on first use
 * and send the same pair of ids. When handling succeeds with true, the detail is reloaded and an
 * AlertTaskEvent is sent on the alert task list channel.
 */
package com.tuya.property.alerttask.view.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tuya.android.eventbus.TuyaLiveBus;
import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.property.alerttask.data.AlertTaskRepository;
import com.tuya.property.alerttask.domain.AlertTaskService;
import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.alerttask.domain.entity.ExceptionDetailBean;

import unnamed.AlertTaskEvent;
import unnamed.AlertTaskExtras;

public class AlertDetailViewModel extends CommunityBaseViewModel  {


     public AlertDetailViewModel(@androidx.annotation.NonNull Application application) {
          super(application);
     }

     private final MutableLiveData<ResultState<Boolean>> dealResult = new MutableLiveData<>();
     /**
      * Observers read through this read-only view, while only this class writes dealResult.
      */
     public LiveData<ResultState<Boolean>> dealResultLive = dealResult;

     private final MutableLiveData<ResultState<ExceptionDetailBean>> detailResult = new MutableLiveData<>();
     public LiveData<ResultState<ExceptionDetailBean>> detailLive = detailResult;

     /**
      * Created by whichever of loadDetail or dealAlert runs first, then reused by both.
      */
     private AlertTaskService repository;
     private String alertId;
     private String deviceId;

     public void parseIntent(Intent intent) {
          if (intent != null) {
               alertId = intent.getStringExtra(AlertTaskExtras.KEY_BLOCK_ID);
               deviceId = intent.getStringExtra(AlertTaskExtras.KEY_DEVICE_ID);

          }
          // The load runs even for a null Intent, in which case the ids keep their earlier values,
          // which are null on a first call.
          loadDetail();
     }

     public void loadDetail() {
          if (repository == null) {
               repository = new AlertTaskService(new AlertTaskRepository());
          }
          repository.getExceptionDetail(alertId, deviceId, new IPropertyResultCallback() {
               @Override
               public void onSuccess(Object data) {
                    onDetailLoaded((ExceptionDetailBean) data);
               }

               // A null bean leaves detailLive unchanged, so an empty success emits no state.
               private void onDetailLoaded(ExceptionDetailBean detailBean) {
                    if (detailBean != null) {
                         detailResult.setValue(new ResultState.Success<>(detailBean));
                    }
               }

               @Override
               public void onFailure(String errorCode, String errorMessage) {
                    detailResult.setValue(new ResultState.Failure<>(errorMessage));
               }
          });
     }

     public void dealAlert( String content) {
          if (repository == null) {
               repository = new AlertTaskService(new AlertTaskRepository());
          }
          repository.confirmTask(alertId, deviceId, content, new IPropertyResultCallback() {
               @Override
               public void onSuccess(Object data) {
                    // The cast expects the service to deliver a Boolean, and onDealt unboxes it,
                    // so the value must be non-null.
                    onDealt((Boolean) data);

               }

               private void onDealt( Boolean data) {
                    // postValue is used here, unlike the setValue calls for the detail, so this
                    // update can be issued from any thread and reaches observers on a later
                    // main-thread pass.
                    dealResult.postValue(new ResultState.Success<>(data));
                    // Only a true result refreshes the detail and notifies the list channel, while
                    // false is still reported as a Success.
                    if (data) {
                         loadDetail();
                         AlertTaskEvent event = new AlertTaskEvent();
                         TuyaLiveBus.with("channel_alert_task_list", AlertTaskEvent.class).send(event);
                    }
               }

               @Override
               public void onFailure(String errorCode, String errorMessage) {
                    dealResult.postValue(new ResultState.Failure<>(errorMessage));
                    // the task has already been handled elsewhere: reload the detail
                    if ("1908210".equals(errorCode)){
                         loadDetail();
                    }
               }
          });
     }
}
