/*
 * Wraps the patrol service of the property SDK, turning the app's request objects into its calls
 * and its answers back into the app's callbacks. Each method runs only when the service instance
 * is not null; otherwise it returns without calling the callback. Results pass through the mapper
 * where the app's types differ from the SDK's, and every failure forwards the error code and
 * message unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.tuya.property.android.callback.ISuccessFailureCallback;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.patrol.api.ITuyaPropertyPatrolService;
import com.tuya.property.android.patrol.bean.TuyaPropertyGrabImageResult;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolEventTypeBean;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolCallback;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.EventConfig;
import com.tuya.property.patrol.domain.data.PatrolEventRecord;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Patrol actions through the patrol service of the property SDK.
 */
public class PatrolRepository {
    /**
     * Read once when the repository is built; every method checks it for null before use.
     */
    private final ITuyaPropertyPatrolService patrolService = TuyaPropertySDK.getPatrolInstance();
    private final PatrolDataMapper mapper = new PatrolDataMapper();

    public void startTask(PatrolTaskRequest request, IPropertyPatrolCallback callback) {
        if (patrolService != null) {
            // Start and finish share one adapter, since both only need to report success or
            // failure.
            patrolService.startPatrolTask(request.getCommunityId(), request.getTaskId(), new TaskTimeCallback(callback));
        }
    }

    public void finish(FinishTaskRequest request, IPropertyPatrolCallback callback) {
        if (patrolService != null) {
            patrolService.finishPatrolTask(request.getCommunityId(), request.getTaskId(), new TaskTimeCallback(callback));
        }
    }

    public void submit(SubmitRequest request, final IPropertyPatrolCallback callback) {
        if (patrolService != null) {
            // A VIDEO task is marked as a video result and every other type as a picture; the
            // device counts as normal only for DeviceStatus.NORMAL.
            patrolService.markPatrolTaskResult(request.getCommunityId(), request.getPointId(),
                    request.getTaskType() == TaskType.VIDEO ? PatrolResultType.Video : PatrolResultType.Picture,
                    request.getStatus() == DeviceStatus.NORMAL, request.getDescription(), new ISuccessFailureCallback() {
                        @Override
                        public void onSuccess() {
                            callback.onSuccess();
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            callback.onFailure(errorCode, errorMessage);
                        }
                    });
        }
    }

    /**
     * The request's key and value become the two arguments of the event type query, and the SDK
     * beans are mapped to EventConfig items.
     */
    public void fetchEventConfigs(KeyValue request, final IPropertyPatrolResultCallback<List<EventConfig>> callback) {
        if (patrolService != null) {
            patrolService.queryEventTypeList(request.getKey(), request.getValue(), new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyPatrolEventTypeBean>>() {
                @Override
                public void onSuccess(ArrayList<TuyaPropertyPatrolEventTypeBean> result) {
                    callback.onSuccess(mapper.toEventTypeList(result));
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    callback.onFailure(errorCode, errorMessage);
                }
            });
        }
    }

    /**
     * Uploads a grabbed image described by the request's title, content and subtitle; the cloud
     * key from a success is handed on unchanged.
     */
    public void fetchPendingResult(TextInfo request, final IPropertyPatrolResultCallback<String> callback) {
        if (patrolService != null) {
            patrolService.uploadGrabImage(request.getTitle(), request.getContent(), request.getSubtitle(), new ITuyaPropertyResultCallback<String>() {
                @Override
                public void onSuccess(String cloudKey) {
                    callback.onSuccess(cloudKey);
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    callback.onFailure(errorCode, errorMessage);
                }
            });
        }
    }

    /**
     * Asks for the grab result of a task by its cloud key and maps it to a PatrolEventRecord.
     */
    public void requestPicturePatrol(PicturePatrolRequest request, final IPropertyPatrolResultCallback<PatrolEventRecord> callback) {
        if (patrolService != null) {
            patrolService.getGrabImageResult(request.getCommunityId(), request.getTaskId(), request.getCloudKey(), new ITuyaPropertyResultCallback<TuyaPropertyGrabImageResult>() {
                @Override
                public void onSuccess(TuyaPropertyGrabImageResult result) {
                    callback.onSuccess(mapper.toGrabImage(result));
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    callback.onFailure(errorCode, errorMessage);
                }
            });
        }
    }

    public void submitPatrolEvent(ItemGroup request, final IPropertyPatrolCallback callback) {
        if (patrolService != null) {
            // Image urls are joined with commas, so items a and b become "a,b"; a null item list
            // sends an empty string.
            String imgUrls = request.getItems() == null ? "" : TextUtils.join(",", request.getItems());
            // VIDEO_PATROL reports as Video media, and any other config as Picture.
            patrolService.reportEvent(request.getCode(), request.getLabel(), request.getDescription(), imgUrls,
                    request.getConfig() == PatrolType.VIDEO_PATROL ? PatrolMediaType.Video : PatrolMediaType.Picture, new ISuccessFailureCallback() {
                        @Override
                        public void onSuccess() {
                            callback.onSuccess();
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMessage) {
                            callback.onFailure(errorCode, errorMessage);
                        }
                    });
        }
    }

    /**
     * Adapts a string result callback to a plain success callback; the string itself is not used.
     */
    private static class TaskTimeCallback implements ITuyaPropertyResultCallback<String> {
        private final IPropertyPatrolCallback callback;

        TaskTimeCallback(IPropertyPatrolCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String result) {
            callback.onSuccess();
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            callback.onFailure(errorCode, errorMessage);
        }
    }
}
