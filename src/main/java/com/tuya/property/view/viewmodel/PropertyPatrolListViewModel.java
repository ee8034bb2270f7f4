/*
 * Pages through one community's patrol tasks of a single status for a list screen, and opens the
 * detail screen of a tapped task. initialize reads the community id, task status and
 * picture-or-video mode from a Bundle. requestPage builds a PatrolQuery from these values and the
 * page counters, then sends it to the video or picture use case according to isVideo. Each
 * successful page is mapped to list beans and posted through resultState as a PageResult, while
 * the raw tasks are appended to taskList so onListItemClick can find a task by its list position.
 * resultState is only created by getResultState, so that method must run before requestPage or
 * onListItemClick.
 */
package com.tuya.property.view.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.community.base.mvvm.PageResult;
import com.tuya.community.base.mvvm.ResultState;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.BasePatrolTask;
import com.tuya.property.patrol.domain.data.PicturePatrolTask;
import com.tuya.property.patrol.domain.data.VideoPatrolTask;
import com.tuya.property.patrol.domain.data.PatrolResponse;
import com.tuya.property.patrol.domain.usecase.PatrolTaskInfoUseCase;
import com.tuya.property.patrol.domain.usecase.VideoPatrolUseCase;
import com.tuya.property.view.activity.PropertyPatrolTaskDetailActivity;
import com.tuya.property.view.model.PropertyPatrolTaskBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PatrolQuery;
import unnamed.PatrolTaskMapper;
import unnamed.PatrolTaskStatus;
import unnamed.PicturePatrolRepositoryImpl;
import unnamed.Tracer;
import unnamed.VideoPatrolRepositoryImpl;

/**
 * @see BasePatrolTask
 */
public class PropertyPatrolListViewModel extends CommunityBaseViewModel {

    // 巡更方式 图片/视频
    boolean isVideo;
    /**
     * Created lazily in getResultState and read directly by requestPage, updateResult and
     * onListItemClick, so it is null until that getter has run once. It carries Loading, Success
     * or Failure states to observers.
     */
    MutableLiveData<ResultState<PageResult<ArrayList<PropertyPatrolTaskBean>>>> resultState;
    /**
     * Page size sent with every query; pageSize starts from it and nothing in this class changes
     * it afterwards.
     */
    public final int defaultPageSize = 15;
    /**
     * One-based number of the page last requested; requestPage moves it forward or resets it to 1,
     * and a failed next-page request steps it back.
     */
    int pageIndex = 1;
    int pageSize = defaultPageSize;
    /**
     * Empty until initialize runs; requestPage does nothing while it is empty or null.
     */
    String communityId = "";
    /**
     * initialize overwrites this default with the Bundle value, which is null when the
     * "task_status" key is missing.
     */
    PatrolTaskStatus taskStatus = PatrolTaskStatus.PENDING;
    /**
     * Domain tasks from every page loaded since the last first-page reload, in arrival order;
     * onListItemClick indexes it by list position and relies on it lining up with the posted
     * beans.
     */
    List<BasePatrolTask> taskList = new ArrayList<>();
    /**
     * Only one of the two use cases serves each request, chosen by isVideo; both are built with
     * their repositories when the view model is created.
     */
    VideoPatrolUseCase videoUseCase = new VideoPatrolUseCase(new VideoPatrolRepositoryImpl());
    PatrolTaskInfoUseCase pictureUseCase = new PatrolTaskInfoUseCase(new PicturePatrolRepositoryImpl());
    /**
     * Turns raw video or picture responses into responses of PropertyPatrolTaskBean for the list.
     */
    PatrolTaskMapper resultMapper = new PatrolTaskMapper();

    /**
     * No state is loaded here, so initialize and getResultState must still run before the first
     * requestPage.
     */
    public PropertyPatrolListViewModel(Application application) {
        super(application);
    }

    /**
     * Wraps a mapped page into a PageResult carrying the beans, the showProgress flag, hasMore,
     * the current pageIndex and pageSize, and the total, then posts it as Success. Callers pass
     * isRefresh as showProgress, so it is true for next-page loads and false for first-page
     * reloads.
     */
    private void updateResult(PatrolResponse<ArrayList<PropertyPatrolTaskBean>> response, boolean showProgress) {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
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
        // pageIndex is read when the callback runs, so it matches the request that produced this
        // response only if no other requestPage call has changed it in the meantime.
        PageResult<ArrayList<PropertyPatrolTaskBean>> pageResult = new PageResult<>(response.getData(), showProgress, response.getHasMore(), pageIndex, pageSize, response.getTotal());
        // LiveData.setValue must run on the main thread, so this path needs the use case callbacks
        // delivered there.
        resultState.setValue(new ResultState.Success<>(pageResult));
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
    }


    /**
     * @param isRefresh true 时加载下一页，false 时从第一页重新加载
     */
    public void requestPage(boolean isRefresh) {
        // Nothing is loaded before initialize supplies a community id, and no state is posted in
        // that case.
        if (TextUtils.isEmpty(communityId)) {
            return;
        }
        // Example: after the first page pageIndex is 1; requestPage(true) makes it 2 and queries
        // page 2 with size 15, while requestPage(false) sets it back to 1.
        pageIndex = isRefresh ? pageIndex + 1 : 1;
        // The query takes pageIndex by value now, so a rollback or later change of the field does
        // not alter this request.
        PatrolQuery query = new PatrolQuery(communityId, taskStatus, pageSize, pageIndex);
        if (isRefresh) {
            // Loading is posted only for next-page requests; a first-page reload shows no Loading
            // state before its result arrives.
            resultState.setValue(new ResultState.Loading<>());
        } else {
            // A reload drops the tasks of earlier pages by assigning a new list, so taskList
            // restarts with page one.
            taskList = new ArrayList<>();
        }
        // Both branches share the same query, the same rollback on failure and the same order of
        // posting and appending.
        if (isVideo) {
            videoUseCase.execute(query, new IPropertyPatrolResultCallback() {
                // Helper called from onSuccess, not an interface method; it posts the mapped beans
                // first and then appends the raw video tasks, so taskList grows by the page just
                // shown.
                public void onVideoResult(PatrolResponse<ArrayList<VideoPatrolTask>> result) {
                    updateResult(resultMapper.toVideoTaskResult(result), isRefresh);
                    taskList.addAll(result.getData());
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.traceValue(0);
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
                    Tracer.traceValue(0);
                    Tracer.trace();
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
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    // Undo the increment made at the start of requestPage so a retry asks for the
                    // same page again; a failed reload leaves pageIndex at 1.
                    if (isRefresh) {
                        pageIndex--;
                    }
                    // Only the message reaches observers; errorCode is not passed on.
                    resultState.setValue(new ResultState.Failure<>(errorMsg));
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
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
                    Tracer.trace();
                    Tracer.traceValue(0);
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
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.traceValue(0);
                }

                // The response arrives as Object and is cast to a raw PatrolResponse; any other
                // runtime type throws ClassCastException here.
                @Override
                public void onSuccess(Object result) {
                    onVideoResult((PatrolResponse) result);
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                }
            });
        } else {
            pictureUseCase.execute(query, new IPropertyPatrolResultCallback() {
                // Same steps as the video path: post the mapped picture beans, then append the raw
                // picture tasks to taskList.
                public void onPictureResult(PatrolResponse<ArrayList<PicturePatrolTask>> result) {
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    updateResult(resultMapper.toPictureTaskResult(result), isRefresh);
                    taskList.addAll(result.getData());
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    // Example: a failed request for page 3 returns pageIndex to 2, so the next
                    // requestPage(true) asks for page 3 again.
                    if (isRefresh) {
                        pageIndex--;
                    }
                    // As in the video path, observers get only the error message.
                    resultState.setValue(new ResultState.Failure<>(errorMsg));
                }

                // Delegates to onPictureResult after an unchecked raw cast of the response object.
                @Override
                public void onSuccess(Object result) {
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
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
                    Tracer.trace();
                    Tracer.traceValue(0);
                    Tracer.traceValue(0);
                    Tracer.trace();
                    Tracer.trace();
                    Tracer.trace();
                    onPictureResult((PatrolResponse) result);
                }
            });
        }
    }

    /**
     * Creates the LiveData on the first call and returns the same instance after that; observers
     * should subscribe through it before the first requestPage, which writes to the field
     * directly.
     */
    public MutableLiveData<ResultState<PageResult<ArrayList<PropertyPatrolTaskBean>>>> getResultState() {
        Tracer.trace();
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
        // Without this lazy creation resultState stays null, and the first setValue in requestPage
        // or its callbacks would throw NullPointerException.
        if (resultState == null) {
            resultState = new MutableLiveData<>();
        }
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
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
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
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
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
        // Callers get the mutable instance itself, so anything holding it can also post values.
        return resultState;
    }

    /**
     * Reads the keys "community_id", "task_status" and "is_video", with is_video defaulting to
     * false; a missing community_id makes requestPage a no-op. It must run before requestPage,
     * since the constructor leaves communityId empty.
     */
    public void initialize(Bundle bundle) {
        this.communityId = bundle.getString("community_id");
        this.taskStatus = (PatrolTaskStatus) bundle.getSerializable("task_status");
        this.isVideo = bundle.getBoolean("is_video", false);
    }

    /**
     * Opens the detail screen for the task at the given position, passing the community id and the
     * picture-or-video mode along with it.
     */
    public void onListItemClick(Activity activity, int position) {
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.traceValue(0);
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
        Tracer.traceValue(0);
        Tracer.trace();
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
        Tracer.trace();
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
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceValue(0);
        Tracer.traceValue(0);
        Tracer.trace();
        // Clicks are ignored until some state has been posted; any posted state, including Loading
        // or Failure, lets the lookup go ahead.
        if (resultState.getValue() == null) {
            return;
        }
        // position indexes the accumulated taskList; a position at or past its size throws
        // IndexOutOfBoundsException.
        BasePatrolTask task = taskList.get(position);
        // The domain task from taskList is handed over rather than the list bean shown on screen.
        PropertyPatrolTaskDetailActivity.startWithTask(activity, communityId, task, isVideo);
    }
}
