package com.tuya.property.android.patrol.api;

import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.patrol.bean.TuyaPropertyGrabImageResult;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolDetailBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolEventTypeBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolPictureDeviceInfoBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskInfoBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskListBean;

import java.util.ArrayList;

import unnamed.PatrolMediaType;
import unnamed.PatrolTaskState;
import unnamed.PatrolResultType;

/**
 * Every method returns void and reports its outcome only through the callback, so callers must
 * wait for it before using any result. Most result callbacks are typed with the payload they
 * deliver: Integer for waiting counts, a list bean for paged task lists, ArrayList for detail and
 * event type lists, and String for start, upload and finish. markPatrolTaskResult and reportEvent
 * use ISuccessFailureCallback instead, so they deliver success or failure with no data. Picture
 * and video tasks have parallel methods, but they differ in arguments: the picture detail list and
 * device info queries also take devId, while queryVideoPatrolDetailList does not. Grabbing an
 * image takes two calls. uploadGrabImage sends a URL, and getGrabImageResult is then queried with
 * a cloudKey. The interface itself sets no bounds on pageNo or pageSize and no null rules for the
 * ID strings, so any range checks belong to the implementation. Changing a signature here breaks
 * every implementer and caller at once.
 */
public interface ITuyaPropertyPatrolService {
    /**
     * 图片巡检待执行任务数量
     *
     * @param homeId   家庭ID
     * @param callback 回调，成功会回调待巡检任务数量
     */
    void queryPicturePatrolWaitExecuteNum(String homeId, ITuyaPropertyResultCallback<Integer> callback);

    /**
     * 查询图片巡检任务列表
     *
     * @param homeId
     * @param state    任务状态
     * @param pageNo   第几页
     * @param pageSize 每页数量
     * @param callback 回调，成功会回调图片巡检任务列表 @see TuyaPropertyPatrolTaskListBean
     */
    void queryPicturePatrolTaskList(String homeId, PatrolTaskState state, int pageNo,
                                    int pageSize, ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskListBean> callback);

    /**
     * 查询图片巡检基准详情列表
     *
     * @param homeId   家庭ID
     * @param taskId   任务ID
     * @param devId    设备ID
     * @param callback 回调 @see TuyaPropertyPatrolDetailBean
     */
    void queryPicturePatrolDetailList(String homeId, String taskId, String devId,
                                      ITuyaPropertyResultCallback<ArrayList<TuyaPropertyPatrolDetailBean>> callback);

    /**
     * 查询当前待执行图片任务信息
     *
     * @param homeId
     * @param taskId
     * @param callback
     */
    void queryPicturePatrolTaskExecute(String homeId, String taskId,
                                       ITuyaPropertyResultCallback<TuyaPropertyPatrolDetailBean> callback);

    /**
     * 开始巡检任务
     *
     * @param homeId   家庭ID
     * @param taskId   任务ID
     * @param callback 回调
     */
    void startPatrolTask(String homeId, String taskId, ITuyaPropertyResultCallback<String> callback);

    /**
     * 上传抓拍图片
     *
     * @param homeId   家庭ID
     * @param taskId   任务ID
     * @param url      图片URL
     * @param callback 回调
     */
    void uploadGrabImage(String homeId, String taskId, String url, ITuyaPropertyResultCallback<String> callback);

    /**
     * 获取抓拍图片
     *
     * @param homeId   家庭ID
     * @param taskId   任务ID
     * @param cloudKey 云存储标记
     * @param callback 回调 @see TuyaPropertyGrabImageResult
     */
    void getGrabImageResult(String homeId, String taskId, String cloudKey,
                            ITuyaPropertyResultCallback<TuyaPropertyGrabImageResult> callback);

    /**
     * 标记结果
     *
     * @param homeId          家庭ID
     * @param taskId          任务ID
     * @param resultType      事件标记类型
     * @param qualifiedResult 是否合格结果
     * @param remark          备注
     * @param callback        回调
     */
    void markPatrolTaskResult(String homeId, String taskId, PatrolResultType resultType,
                              boolean qualifiedResult, String remark, ISuccessFailureCallback callback);

    /**上报事件*/
    void reportEvent(String homeId, String taskId, String devId, String eventId,
                     PatrolMediaType mediaType, ISuccessFailureCallback callback);

    /**
     * 结束巡检任务
     *
     * @param homeId   家庭ID
     * @param taskId   任务ID
     * @param callback 回调
     */
    void finishPatrolTask(String homeId, String taskId, ITuyaPropertyResultCallback<String> callback);

    /**
     * 查询图片巡检任务详情
     *
     * @param homeId   家庭ID
     * @param taskId   任务ID
     * @param callback 回调 @see TuyaPropertyPatrolTaskInfoBean
     */
    void queryPicturePatrolDetailTaskOverviewInfo(String homeId, String taskId,
                                                  ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskInfoBean> callback);

    /**
     * 查询图片巡检设备信息
     *
     * @param homeId   家庭ID
     * @param taskId   任务ID
     * @param devId    设备ID
     * @param callback 回调 @see TuyaPropertyPatrolPictureDeviceInfoBean
     */
    void queryPicturePatrolDeviceInfo(String homeId, String taskId, String devId,
                                      ITuyaPropertyResultCallback<TuyaPropertyPatrolPictureDeviceInfoBean> callback);

    /**
     * 查询可拓展事件列表
     *
     * @param homeId   家庭ID
     * @param taskId   任务ID
     * @param callback 回调 @see TuyaPropertyPatrolEventTypeBean
     */
    void queryEventTypeList(String homeId, String taskId,
                            ITuyaPropertyResultCallback<ArrayList<TuyaPropertyPatrolEventTypeBean>> callback);

    /**
     * 视频巡检待执行任务数量
     *
     * @param homeId   家庭ID
     * @param callback 回调，成功会回调待巡检任务数量
     */
    void queryVideoPatrolWaitExecuteNum(String homeId, ITuyaPropertyResultCallback<Integer> callback);

    /**
     * 查询视频巡检任务列表
     *
     * @param homeId
     * @param state    任务状态
     * @param pageNo   第几页
     * @param pageSize 每页数量
     * @param callback 回调，成功会回调视频巡检任务列表 @see TuyaPropertyPatrolTaskListBean
     */
    void queryVideoPatrolTaskList(String homeId, PatrolTaskState state, int pageNo,
                                  int pageSize, ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskListBean> callback);

    /**
     * 查询视频巡检基准详情列表
     *
     * @param homeId   家庭ID
     * @param taskId   任务ID
     * @param callback 回调 @see TuyaPropertyPatrolDetailBean
     */
    void queryVideoPatrolDetailList(String homeId, String taskId,
                                    ITuyaPropertyResultCallback<ArrayList<TuyaPropertyPatrolDetailBean>> callback);

    /**
     * 查询当前待执行视频任务信息
     *
     * @param homeId
     * @param taskId
     * @param callback
     */
    void queryVideoPatrolTaskExecute(String homeId, String taskId, ITuyaPropertyResultCallback<TuyaPropertyPatrolDetailBean> callback);

    /**
     * 查询视频巡检任务详情
     *
     * @param homeId   家庭ID
     * @param taskId   任务ID
     * @param callback 回调 @see TuyaPropertyPatrolTaskInfoBean
     */
    void queryVideoPatrolDetailTaskOverviewInfo(String homeId, String taskId,
                                                ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskInfoBean> callback);
}
