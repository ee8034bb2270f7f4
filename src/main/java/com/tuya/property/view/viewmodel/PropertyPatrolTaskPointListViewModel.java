/*
 * Loads the patrol points of one task and publishes them as LiveData for the view, and opens the
 * event detail screen for a chosen event. initialize reads the task type, community id, task id
 * and an optional task object from the arguments bundle, then calls loadTaskPoints. Loading does
 * nothing until all three values are set. The task type picks the video or the picture use case,
 * and each is created on first use and then reused. The shared mapper turns each result into
 * PatrolPointItem lists posted to pointsLiveData, while failures only show a toast with the error
 * message.
 */
package com.tuya.property.view.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.BasePatrolTask;
import com.tuya.property.patrol.domain.data.CameraPatrolItem;
import com.tuya.property.patrol.domain.data.PicturePatrolItem;
import com.tuya.property.patrol.domain.data.PatrolEventItem;
import com.tuya.property.patrol.domain.usecase.PatrolTaskInfoUseCase;
import com.tuya.property.patrol.domain.usecase.VideoPatrolUseCase;
import com.tuya.property.view.model.PatrolPointItem;

import java.util.List;

import unnamed.DeviceListRequest;
import unnamed.NavigationBuilder;
import unnamed.PicturePatrolRepositoryImpl;
import unnamed.PatrolTaskMapper;
import unnamed.Router;
import unnamed.TaskType;
import unnamed.VideoPatrolRepositoryImpl;

public class PropertyPatrolTaskPointListViewModel extends CommunityBaseViewModel {

    private MutableLiveData<List<PatrolPointItem>> pointsLiveData = new MutableLiveData<>();

    /**
     * The same object as pointsLiveData, typed as LiveData so observers cannot post values through
     * it.
     */
    public LiveData<List<PatrolPointItem>> points = pointsLiveData;

    private String communityId;
    private String patrolTaskId;

    private TaskType taskType;
    private PatrolTaskMapper viewDataMapper = new PatrolTaskMapper();
    private VideoPatrolUseCase videoPatrolUseCase;
    private PatrolTaskInfoUseCase picturePatrolUseCase;

    public PropertyPatrolTaskPointListViewModel(Application application) {
        super(application);
    }

    public void loadTaskPoints() {
        // Without all three inputs, normally set by initialize, nothing is requested and points
        // keeps whatever value it already had.
        if (TextUtils.isEmpty(communityId) || TextUtils.isEmpty(patrolTaskId) || taskType == null) {
            return;
        }
        // Any task type other than VIDEO takes the picture branch below.
        if (taskType == TaskType.VIDEO) {
            if (videoPatrolUseCase == null) {
                videoPatrolUseCase = new VideoPatrolUseCase(new VideoPatrolRepositoryImpl());
            }

            DeviceListRequest request = new DeviceListRequest();
            request.setTaskId(patrolTaskId);
            request.setCommunityId(communityId);

            videoPatrolUseCase.execute(request, new IPropertyPatrolResultCallback<List<CameraPatrolItem>>() {
                @Override
                public void onSuccess(List<CameraPatrolItem> result) {
                    onListLoaded(result);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    // The error code is ignored; only the message reaches the user.
                    showToastView(errorMsg);
                }

                private void onListLoaded(List<CameraPatrolItem> list) {
                    // postValue hands the mapped list to observers on the main thread, whichever
                    // thread runs this callback.
                    pointsLiveData.postValue(viewDataMapper.toCameraItems(list));
                }
            });
        } else {
            if (picturePatrolUseCase == null) {
                picturePatrolUseCase = new PatrolTaskInfoUseCase(new PicturePatrolRepositoryImpl());
            }

            DeviceListRequest request = new DeviceListRequest();
            request.setTaskId(patrolTaskId);
            request.setCommunityId(communityId);

            picturePatrolUseCase.execute(request, new IPropertyPatrolResultCallback<List<PicturePatrolItem>>() {
                @Override
                public void onSuccess(List<PicturePatrolItem> result) {
                    onListLoaded(result);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    showToastView(errorMsg);
                }

                private void onListLoaded(List<PicturePatrolItem> list) {
                    // Picture results go through toPictureItems, so both branches publish the same
                    // PatrolPointItem list type.
                    pointsLiveData.postValue(viewDataMapper.toPictureItems(list));
                }
            });
        }
    }

    public void openEventDetail(Context context, PatrolEventItem eventItem) {
        Bundle extras = new Bundle();
        // community_id is always put, even when it is null; event_id is added only when the event
        // has one.
        extras.putString("community_id", communityId);
        if (eventItem.getEventId() != null) {
            extras.putString("event_id", eventItem.getEventId());
        }

        NavigationBuilder builder = new NavigationBuilder(context, "ty_py_event_detail");
        builder.addExtras(extras);

        // Navigation uses the caller's context, not the application, so the caller must pass a
        // context that can start the screen.
        Router.navigate(builder);
    }

    public void initialize(Bundle arguments) {
        if (arguments != null) {
            taskType = (TaskType) arguments.getSerializable("patrol_task_type");
            BasePatrolTask task = arguments.getParcelable("patrol_task");
            communityId = arguments.getString("community_id");
            patrolTaskId = arguments.getString("patrol_task_id");
            // When a task object is passed, its id replaces the patrol_task_id argument.
            if (task != null) {
                patrolTaskId = task.getPatrolTaskId();
            }

            // Loading starts right away; with null arguments the state stays unchanged and nothing
            // is loaded.
            loadTaskPoints();
        }
    }
}
