/*
 * Adapts the property SDK's video patrol service to the domain repository interface. Each query
 * method unpacks its request object into plain arguments for the service and wraps the caller's
 * callback in an anonymous SDK callback. On success, SDK beans are converted to domain types
 * through one shared mapper. Failures pass their error code and message through unchanged. When
 * the service instance is null, no request is sent and the caller's callback is never invoked.
 */
package unnamed;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.patrol.api.ITuyaPropertyPatrolService;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolDetailBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskInfoBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskListBean;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.PatrolDetail;
import com.tuya.property.patrol.domain.data.PatrolResponse;
import com.tuya.property.patrol.domain.data.VideoPatrolTask;
import com.tuya.property.patrol.domain.repository.IVideoPatrolRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;
import java.util.List;

public class VideoPatrolRepositoryImpl implements IVideoPatrolRepository {
    /**
     * Read once, when the repository is constructed; if the SDK returns null here, every query
     * method does nothing for the lifetime of this instance.
     */
    private ITuyaPropertyPatrolService patrolService = TuyaPropertySDK.getPatrolInstance();
    /**
     * Shared by all the callbacks below; turns SDK beans into domain objects, so its output types
     * decide what callers receive.
     */
    private PatrolDataMapper converter = new PatrolDataMapper();

    /**
     * 获取待执行数量
     */
    @Override
    public void queryWaitExecuteNum(NameHolder nameHolder, final IPropertyPatrolResultCallback<Integer> resultCallback) {
        // Without a service, the caller gets neither onSuccess nor onFailure, so it must not
        // depend on a reply arriving.
        if (patrolService != null) {
            // Only the holder's name is sent as the query argument.
            patrolService.queryVideoPatrolWaitExecuteNum(nameHolder.getName(), new ITuyaPropertyResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    if (null != resultCallback) {
                        // The count is passed through as delivered, with no conversion or default.
                        resultCallback.onSuccess(integer);
                    }
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    if (null != resultCallback) {
                        resultCallback.onFailure(errCode, errMsg);
                    }
                }
            });
        }

    }

    /**
     * 视频巡检任务--设备详情列表
     */
    @Override
    public void queryDetailList(final DeviceListRequest deviceListRequest, final IPropertyPatrolResultCallback<List<PatrolDetail>> resultCallback) {
        if (patrolService != null) {
            // Community id and task id from the request are the two service arguments. The SDK's
            // ArrayList of detail beans is later converted into a List of domain details.
            patrolService.queryVideoPatrolDetailList(deviceListRequest.getCommunityId(), deviceListRequest.getTaskId(), new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyPatrolDetailBean>>() {
                @Override
                public void onSuccess(ArrayList<TuyaPropertyPatrolDetailBean> deviceDetailInfoBeans) {
                    if (null != resultCallback) {
                        // Conversion runs only when someone will receive the result; with a null
                        // callback the beans are dropped unconverted.
                        resultCallback.onSuccess(converter.toPatrolDetailList(deviceDetailInfoBeans));
                    }

                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (null != resultCallback) {
                        resultCallback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }

    }

    /**
     * 视频巡检任务--任务概览信息
     */
    @Override
    public void queryTaskOverview(PatrolTaskKey keyValue, final IPropertyPatrolResultCallback<VideoPatrolTask> resultCallback) {
        if (patrolService != null) {
            // The key is passed as the service's first argument and the value as its second, in
            // that order.
            patrolService.queryVideoPatrolDetailTaskOverviewInfo(keyValue.getKey(), keyValue.getValue(), new ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskInfoBean>() {
                @Override
                public void onSuccess(TuyaPropertyPatrolTaskInfoBean tuyaPropertyPatrolTaskInfoBean) {
                    if (resultCallback != null) {
                        // The SDK's task info bean is mapped to the same VideoPatrolTask type that
                        // queryTaskList returns for each list entry.
                        resultCallback.onSuccess(converter.toVideoTaskInfo(tuyaPropertyPatrolTaskInfoBean));
                    }

                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (null != resultCallback) {
                        resultCallback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }

    }

    /**
     * 视频巡检 - 查询巡检任务、巡检设备信息
     */
    @Override
    public void queryTaskExecute(TextPair textPair, final IPropertyPatrolResultCallback<PatrolDetail> resultCallback) {
        if (patrolService != null) {
            // Title is passed as the first service argument and summary as the second.
            patrolService.queryVideoPatrolTaskExecute(textPair.getTitle(), textPair.getSummary(), new ITuyaPropertyResultCallback<TuyaPropertyPatrolDetailBean>() {
                @Override
                public void onSuccess(TuyaPropertyPatrolDetailBean deviceDetailInfoBean) {
                    if (resultCallback != null) {
                        // A single detail bean is mapped to one PatrolDetail, unlike
                        // queryDetailList, which maps a whole list.
                        resultCallback.onSuccess(converter.toPatrolDetail(deviceDetailInfoBean));
                    }

                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    if (null != resultCallback) {
                        resultCallback.onFailure(errCode, errMsg);
                    }
                }
            });
        }
    }

    /**
     * 视频巡检任务列表
     */
    @Override
    public void queryTaskList(PatrolQuery query, final IPropertyPatrolResultCallback<PatrolResponse<ArrayList<VideoPatrolTask>>> resultCallback) {
        if (patrolService != null) {
            // Only COMPLETED maps to the SDK's Complete state; any other status, including null
            // (the == test is then false), is sent as Pending. Page number and page size are
            // forwarded unchanged.
            patrolService.queryVideoPatrolTaskList(query.getCommunityId(), query.getStatus() == PatrolTaskStatus.COMPLETED ? PatrolTaskState.Complete : PatrolTaskState.Pending, query.getPageNo(), query.getPageSize(),
                    new ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskListBean>() {
                        @Override
                        public void onSuccess(TuyaPropertyPatrolTaskListBean tuyaPropertyPatrolTaskListBean) {
                            if (resultCallback != null) {
                                // Builds a paged response: converted tasks plus the list bean's
                                // hasMore flag and total record count, so callers can decide
                                // whether to request the next page.
                                PatrolResponse<ArrayList<VideoPatrolTask>> response = new PatrolResponse<>();
                                response.setData(converter.toVideoTasks(tuyaPropertyPatrolTaskListBean));
                                response.setHasMore(tuyaPropertyPatrolTaskListBean.isHasMore());
                                response.setTotal(tuyaPropertyPatrolTaskListBean.getTotalRecord());
                                resultCallback.onSuccess(response);
                            }

                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            if (null != resultCallback) {
                                // Error code and message reach the caller exactly as the SDK
                                // reported them.
                                resultCallback.onFailure(errorCode, errorMsg);
                            }
                        }
                    });
        }

    }

}
