/*
 * Adapts the picture-patrol repository interface onto the property SDK's patrol service. Each
 * query method copies fields from its request object into one asynchronous service call, then
 * converts the SDK bean result through the shared mapper into domain objects before handing it to
 * the caller's callback. Failures pass the error code and message through unchanged. If the
 * service instance is null, a query returns at once and the callback is never invoked. If the
 * result callback is null, the service is still called but its outcome is dropped.
 */
package unnamed;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.patrol.api.ITuyaPropertyPatrolService;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolDetailBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskInfoBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskListBean;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.PatrolResponse;
import com.tuya.property.patrol.domain.data.PicturePatrolDetail;
import com.tuya.property.patrol.domain.data.PicturePatrolTask;
import com.tuya.property.patrol.domain.repository.IPicturePatrolRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;
import java.util.List;

public class PicturePatrolRepositoryImpl implements IPicturePatrolRepository {

    /**
     * Fetched once when the repository is built and may be null, which is why every query checks
     * it before doing anything.
     */
    private ITuyaPropertyPatrolService patrolService = TuyaPropertySDK.getPatrolInstance();
    /**
     * One mapper instance serves all query callbacks in this repository.
     */
    private PatrolDataMapper mapper = new PatrolDataMapper();

    @Override
    public void queryWaitExecuteNum(NameHolder nameHolder, IPropertyPatrolResultCallback<Integer> resultCallback) {
        if (patrolService != null) {
            // Only the holder's name is forwarded; the count arrives as the Integer result without
            // any mapping.
            patrolService.queryPicturePatrolWaitExecuteNum(nameHolder.getName(), new ITuyaPropertyResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    handleWaitNum(integer);
                }

                // Kept inside the anonymous callback so it can reach the outer resultCallback
                // parameter, which must be effectively final.
                private void handleWaitNum(Integer integer) {
                    if (resultCallback != null) {
                        resultCallback.onSuccess(integer);
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void queryDetailList(DeviceListRequest deviceListRequest, IPropertyPatrolResultCallback<List<PicturePatrolDetail>> resultCallback) {
        if (patrolService != null) {
            // The three identifiers are passed in the order community, task, device, matching the
            // service's parameter order.
            patrolService.queryPicturePatrolDetailList(deviceListRequest.getCommunityId(), deviceListRequest.getTaskId(), deviceListRequest.getDeviceId(), new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyPatrolDetailBean>>() {
                @Override
                public void onSuccess(ArrayList<TuyaPropertyPatrolDetailBean> result) {
                    if (resultCallback != null) {
                        // The whole SDK list is converted in one mapper call, so the caller
                        // receives domain details rather than SDK beans.
                        resultCallback.onSuccess(mapper.toPictureDetailList(result));
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void queryTaskList(PatrolQuery patrolQuery, IPropertyPatrolResultCallback<PatrolResponse<ArrayList<PicturePatrolTask>>> resultCallback) {
        if (patrolService != null) {
            // Any status other than COMPLETED, including a null status (the comparison is then
            // false), queries pending tasks.
            PatrolTaskState patrolTaskState = PatrolTaskState.Pending;
            if (patrolQuery.getStatus() == PatrolTaskStatus.COMPLETED) {
                patrolTaskState = PatrolTaskState.Complete;
            }
            // Paging values from the query are passed through as they are; this code neither
            // validates nor adjusts them.
            patrolService.queryPicturePatrolTaskList(patrolQuery.getCommunityId(), patrolTaskState, patrolQuery.getPageNo(), patrolQuery.getPageSize(), new ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskListBean>() {
                @Override
                public void onSuccess(TuyaPropertyPatrolTaskListBean result) {
                    if (resultCallback != null) {
                        // The response combines the mapped task list with paging metadata from the
                        // same SDK result: hasMore tells the caller whether to request another
                        // page, and total is the record count the service reports.
                        PatrolResponse<ArrayList<PicturePatrolTask>> response = new PatrolResponse<>();
                        response.setData(mapper.toPictureTasks(result));
                        response.setHasMore(result.isHasMore());
                        response.setTotal(result.getTotalRecord());

                        resultCallback.onSuccess(response);
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }
    }


    @Override
    public void queryTaskExecute(TextPair textPair, IPropertyPatrolResultCallback<PicturePatrolDetail> resultCallback) {
        if (patrolService != null) {
            // Title is passed first and summary second as the two arguments of the execute query.
            patrolService.queryPicturePatrolTaskExecute(textPair.getTitle(), textPair.getSummary(), new ITuyaPropertyResultCallback<TuyaPropertyPatrolDetailBean>() {
                @Override
                public void onSuccess(TuyaPropertyPatrolDetailBean result) {
                    deliverTaskDetail(result);
                }

                private void deliverTaskDetail(TuyaPropertyPatrolDetailBean tuyaPropertyPatrolDetailBean) {
                    if (resultCallback != null) {
                        // A single SDK detail bean is mapped into one domain detail, unlike
                        // queryDetailList, which maps a list.
                        resultCallback.onSuccess(mapper.toPictureDetail(tuyaPropertyPatrolDetailBean));
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * Resolves overview information for one task and returns it mapped into a domain task object.
     */
    @Override
    public void queryTaskOverview(PatrolTaskKey keyValue, IPropertyPatrolResultCallback<PicturePatrolTask> resultCallback) {

        if (patrolService != null) {
            // The key is passed first and the value second; the service returns a task info bean
            // rather than a task list bean.
            patrolService.queryPicturePatrolDetailTaskOverviewInfo(keyValue.getKey(),  keyValue.getValue(), new ITuyaPropertyResultCallback<TuyaPropertyPatrolTaskInfoBean>() {
                @Override
                public void onSuccess(TuyaPropertyPatrolTaskInfoBean result) {
                    deliverTaskInfo(result);
                }

                private void deliverTaskInfo(TuyaPropertyPatrolTaskInfoBean tuyaPropertyPatrolTaskInfoBean) {
                    if (resultCallback != null) {
                        // Uses the mapper's task info conversion, which yields the same domain
                        // task type that queryTaskList returns in a list.
                        resultCallback.onSuccess(mapper.toPictureTaskInfo(tuyaPropertyPatrolTaskInfoBean));
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    if (resultCallback != null) {
                        // Error code and message are forwarded unchanged; no retry or translation
                        // happens here.
                        resultCallback.onFailure(errorCode, errorMsg);
                    }
                }
            });
        }
    }
}
