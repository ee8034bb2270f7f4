/*
 * Loads pages of alert tasks for one block, filtered as completed or pending, and publishes each
 * page and an empty-list flag through LiveData. initialize builds the mapper, reads the block id
 * and filter from the Bundle, and starts the first page load. If no Bundle is given, nothing
 * loads. loadTasks keeps pageIndex and hasMore between calls and turns each response's raw entries
 * into AlertTaskItem values through the mapper. openDetail routes to the detail screen with the
 * chosen device id and the current block id.
 */
package com.tuya.property.alerttask.view.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.property.alerttask.data.AlertTaskRepository;
import com.tuya.property.alerttask.domain.AlertTaskService;
import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.alerttask.domain.entity.AlertTaskDealStatus;
import com.tuya.property.alerttask.domain.entity.AlertTaskListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertTaskExtras;
import unnamed.AlertTaskItem;
import unnamed.AlertTaskMapper;
import unnamed.NavigationBuilder;
import unnamed.Router;

public class AlertTaskMainViewModel extends CommunityBaseViewModel {

     public AlertTaskMainViewModel(@androidx.annotation.NonNull Application application) {
          super(application);
     }

     private final MutableLiveData<ResultState<PageResult<List<AlertTaskItem>>>> listResult = new MutableLiveData<>();
     public LiveData<ResultState<PageResult<List<AlertTaskItem>>>> listLive = listResult;
     /**
      * Starts false and becomes true only after a first-page load returns no entries.
      */
     public MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);

     /**
      * One-based number of the most recently requested page, reset to 1 on every non-flag load.
      */
     int pageIndex = 1;
     /**
      * Holds the last successful response's has-more flag, which is passed on in each PageResult.
      */
     boolean hasMore;
     private List<AlertTaskItem> alertTasks;
     private String blockId;
     private Boolean completed;
     private AlertTaskService repository;
     private AlertTaskMapper converter;

     public void initialize(Bundle bundle) {
          converter = new AlertTaskMapper();
          if (bundle != null) {
               blockId = bundle.getString("block_id");
               // A missing key yields false, which selects the pending status in loadTasks.
               completed = bundle.getBoolean(AlertTaskExtras.KEY_COMPLETED);
               loadTasks(false);
          }
     }

     /**
      * Example: with pages 1 and 2 loaded, loadTasks(true) requests page 3, and if that fails
      * pageIndex returns to 2, while loadTasks(false) always requests page 1.
      */
     public void loadTasks(boolean flag) {
          if (repository == null) {
               repository = new AlertTaskService(new AlertTaskRepository());
          }
          // A true flag requests the next page. The index moves before the request; a failed
          // load more steps it back, so the retry asks for the same page.
          if (flag) {
               pageIndex++;
          } else {
               pageIndex = 1;
          }
          AlertTaskDealStatus status;
          // completed is unboxed here, so loadTasks needs initialize to have set it from a Bundle
          // first, which also supplies the converter used below.
          if(completed){
               status = AlertTaskDealStatus.completed;
          }else {
               status = AlertTaskDealStatus.pending;
          }
          // Page size is fixed at 30 and is passed into each PageResult as well.
          repository.getTaskList(blockId, status, pageIndex, 30, new IPropertyResultCallback<AlertTaskListBean>() {
               @Override
               public void onSuccess(AlertTaskListBean data) {
                    if (data != null) {
                         hasMore = data.isHasMore();
                         if (data.getData() != null) {
                              alertTasks = new ArrayList<>();
                              alertTasks = converter.convertAlertTasks(data.getData());
                              // flag is forwarded as is, together with the page index, the page
                              // size of 30 and the total record count from the response.
                              PageResult<List<AlertTaskItem>> listPageResult = new PageResult<>(alertTasks, flag, hasMore, pageIndex, 30, data.getTotalRecord());
                              listResult.postValue(new ResultState.Success<>(listPageResult));
                         }
                         // A null data object posts nothing at all, and a null entry list posts no
                         // page but still sets the empty state on a first load. A load-more page
                         // always clears the empty state, even when it is empty.
                         if (!flag && (data.getData() == null || data.getData().size() == 0)){
                              emptyState.postValue(true);
                         } else {
                              emptyState.postValue(false);
                         }
                    }
               }

               @Override
               public void onFailure(String errorCode, String errorMessage) {
                    if (flag) {
                         pageIndex--;
                    }
                    listResult.postValue(new ResultState.Failure<PageResult<List<AlertTaskItem>>>(errorMessage));
               }
          });
     }

     /**
      * Puts the same two extra keys that AlertDetailViewModel.parseIntent reads, then routes to
      * the screen registered as ty_property_alert_task_detail.
      */
     public void openDetail(Activity activity, String deviceId) {
          Bundle bundle = new Bundle();
          bundle.putString(AlertTaskExtras.KEY_DEVICE_ID, deviceId);
          bundle.putString(AlertTaskExtras.KEY_BLOCK_ID, blockId);
          NavigationBuilder builder = new NavigationBuilder(activity, "ty_property_alert_task_detail");
          builder.addExtras(bundle);
          Router.navigate(builder);
     }
}
