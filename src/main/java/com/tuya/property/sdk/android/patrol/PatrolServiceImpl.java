/*
 * Serves the patrol interface for picture and video patrol tasks by forwarding each call to one
 * PatrolBusiness. Each call gets a listener that turns the cloud answer into the callback the
 * interface asks for. Most calls use the shared CallbackListener and pass the decoded bean through
 * unchanged. The two waiting-count queries use CountListener to pull one number out of a
 * PropertyPatrolPendingNum, and the two save calls use DoneListener to report success without a
 * value. Starting and finishing a task are the same updateTaskTime request with a different flag.
 */
package com.tuya.property.sdk.android.patrol;

import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.patrol.api.ITuyaPropertyPatrolService;
import com.tuya.property.android.patrol.bean.PropertyPatrolPendingNum;
import com.tuya.property.android.patrol.bean.TuyaPropertyGrabImageResult;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolDetailBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolEventTypeBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolPictureDeviceInfoBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskInfoBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskListBean;
import com.tuya.property.sdk.android.core.CallbackListener;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;

import unnamed.PatrolMediaType;
import unnamed.PatrolBusiness;
import unnamed.PatrolResultType;
import unnamed.PatrolTaskState;

/**
 * The patrol service of the property SDK: each call goes to one patrol API of PatrolBusiness.
 */
public class PatrolServiceImpl implements ITuyaPropertyPatrolService {
    /** Flags of tuya.industry.community.keeper.app.patrol.task.time.update. */
    private static final String FLAG_START = "1";
    /**
     * Passed by finishPatrolTask where startPatrolTask passes FLAG_START; the two calls differ
     * only in this value.
     */
    private static final String FLAG_FINISH = "2";

    /**
     * One PatrolBusiness per service instance, shared by every method, picture and video alike.
     */
    private final PatrolBusiness business = new PatrolBusiness();

    @Override
    public void queryPicturePatrolWaitExecuteNum(String homeId, ITuyaPropertyResultCallback<Integer> callback) {
        // The answer is a PropertyPatrolPendingNum, and CountListener reduces it to its
        // waiting-execute number before the Integer callback sees it.
        business.getPictureWaitingExecuteNum(homeId, new CountListener(callback));
    }

    @Override
    public void queryPicturePatrolTaskList(String homeId, PatrolTaskState state, int pageNo, int pageSize, ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskListBean> callback) {
        // state is passed through as the PatrolTaskState the caller chose, and pageNo and pageSize
        // go as given with no range check here.
        business.getPictureTaskList(homeId, state, pageNo, pageSize, new CallbackListener<>(callback));
    }

    @Override
    public void queryPicturePatrolDetailList(String homeId, String taskId, String devId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyPatrolDetailBean>> callback) {
        // The picture detail list is filtered by devId as well as taskId, while
        // queryVideoPatrolDetailList takes only taskId.
        business.getPictureGalleryList(homeId, taskId, devId, new CallbackListener<>(callback));
    }

    @Override
    public void queryPicturePatrolTaskExecute(String homeId, String taskId, ITuyaPropertyResultCallback<TuyaPropertyPatrolDetailBean> callback) {
        business.getPictureDetail(homeId, taskId, new CallbackListener<>(callback));
    }

    @Override
    public void startPatrolTask(String homeId, String taskId, ITuyaPropertyResultCallback<String> callback) {
        // Sends homeId, taskId and FLAG_START to updateTaskTime, and the String answer is handed
        // on as decoded.
        business.updateTaskTime(homeId, taskId, FLAG_START, new CallbackListener<>(callback));
    }

    @Override
    public void uploadGrabImage(String homeId, String taskId, String url, ITuyaPropertyResultCallback<String> callback) {
        // This class keeps no state between uploadGrabImage and getGrabImageResult; everything the
        // second call needs comes in its own arguments.
        business.uploadGrabCmd(homeId, taskId, url, new CallbackListener<>(callback));
    }

    @Override
    public void getGrabImageResult(String homeId, String taskId, String cloudKey, ITuyaPropertyResultCallback<TuyaPropertyGrabImageResult> callback) {
        business.grabImage(homeId, taskId, cloudKey, new CallbackListener<>(callback));
    }

    @Override
    public void markPatrolTaskResult(String homeId, String taskId, PatrolResultType resultType, boolean qualifiedResult, String remark, ISuccessFailureCallback callback) {
        // qualifiedResult becomes a string flag: true is sent as "1" and false as "2".
        // DoneListener then reduces the Boolean answer to a plain success.
        business.savepatrolResult(homeId, taskId, resultType, qualifiedResult ? "1" : "2", remark, new DoneListener(callback));
    }

    @Override
    public void reportEvent(String homeId, String taskId, String devId, String eventId, PatrolMediaType mediaType, ISuccessFailureCallback callback) {
        // mediaType and eventId go to savePatrolEvent as given. As with markPatrolTaskResult, only
        // success or failure reaches the caller.
        business.savePatrolEvent(homeId, taskId, devId, eventId, mediaType, new DoneListener(callback));
    }

    @Override
    public void finishPatrolTask(String homeId, String taskId, ITuyaPropertyResultCallback<String> callback) {
        business.updateTaskTime(homeId, taskId, FLAG_FINISH, new CallbackListener<>(callback));
    }

    @Override
    public void queryPicturePatrolDetailTaskOverviewInfo(String homeId, String taskId, ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskInfoBean> callback) {
        // Picture and video overview info come from two separate business methods,
        // getPictureTaskSimpleInfo and getVideoTaskSimpleInfo, and both are decoded into
        // TuyaPropertyPatrolTaskInfoBean.
        business.getPictureTaskSimpleInfo(homeId, taskId, new CallbackListener<>(callback));
    }

    @Override
    public void queryPicturePatrolDeviceInfo(String homeId, String taskId, String devId, ITuyaPropertyResultCallback<TuyaPropertyPatrolPictureDeviceInfoBean> callback) {
        business.getPictureDeviceInfo(homeId, taskId, devId, new CallbackListener<>(callback));
    }

    @Override
    public void queryEventTypeList(String homeId, String taskId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyPatrolEventTypeBean>> callback) {
        business.getEventTypeList(homeId, taskId, new CallbackListener<>(callback));
    }

    @Override
    public void queryVideoPatrolWaitExecuteNum(String homeId, ITuyaPropertyResultCallback<Integer> callback) {
        // The video counterpart of queryPicturePatrolWaitExecuteNum, unwrapped the same way by
        // CountListener.
        business.getVideoWaitingExecuteNum(homeId, new CountListener(callback));
    }

    @Override
    public void queryVideoPatrolTaskList(String homeId, PatrolTaskState state, int pageNo, int pageSize, ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskListBean> callback) {
        business.getVideoTaskList(homeId, state, pageNo, pageSize, new CallbackListener<>(callback));
    }

    @Override
    public void queryVideoPatrolDetailList(String homeId, String taskId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyPatrolDetailBean>> callback) {
        business.getVideoDeviceList(homeId, taskId, new CallbackListener<>(callback));
    }

    @Override
    public void queryVideoPatrolTaskExecute(String homeId, String taskId, ITuyaPropertyResultCallback<TuyaPropertyPatrolDetailBean> callback) {
        business.getVideoDeviceInfo(homeId, taskId, new CallbackListener<>(callback));
    }

    @Override
    public void queryVideoPatrolDetailTaskOverviewInfo(String homeId, String taskId, ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskInfoBean> callback) {
        business.getVideoTaskSimpleInfo(homeId, taskId, new CallbackListener<>(callback));
    }

    /** Hands on the waiting-execute number of a pending count answer. */
    private static class CountListener implements Business.ResultListener<PropertyPatrolPendingNum> {
        private final ITuyaPropertyResultCallback<Integer> callback;

        CountListener(ITuyaPropertyResultCallback<Integer> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(BusinessResponse response, PropertyPatrolPendingNum result, String apiName) {
            if (callback != null) {
                // A missing body is reported as 0 rather than passed on as null. An answer whose
                // waiting-execute number is 3 gives 3, and a null result gives 0.
                callback.onSuccess(result == null ? 0 : result.getWaitingExecuteNum());
            }
        }

        @Override
        public void onFailure(BusinessResponse response, PropertyPatrolPendingNum result, String apiName) {
            if (callback != null) {
                // Failure forwards only the error code and message; the result argument is
                // ignored.
                callback.onFailure(response.getErrorCode(), response.getErrorMsg());
            }
        }
    }

    /** Reports success or failure of a save call that answers a Boolean. */
    private static class DoneListener implements Business.ResultListener<Boolean> {
        private final ISuccessFailureCallback callback;

        DoneListener(ISuccessFailureCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
            if (callback != null) {
                // The Boolean answer is not read, so any successful response, false included,
                // becomes onSuccess.
                callback.onSuccess();
            }
        }

        @Override
        public void onFailure(BusinessResponse response, Boolean result, String apiName) {
            if (callback != null) {
                callback.onFailure(response.getErrorCode(), response.getErrorMsg());
            }
        }
    }
}
