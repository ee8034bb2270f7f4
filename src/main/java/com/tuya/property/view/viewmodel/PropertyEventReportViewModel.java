/*
 * Drives a patrol event report screen. parseIntent reads the community id and event data from the
 * launching intent. init fetches a pending result for the event's device and uses it to request a
 * picture capture, retrying one second after each failure. A capture with a non-empty picture url
 * is published through resultLiveData. loadEventConfigs fills a list read through getEventConfigs,
 * and submitEvent sends the report and finishes the activity on success. parseIntent must run
 * first, because the other entry points silently do nothing without communityId and eventData.
 */
package com.tuya.property.view.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolCallback;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.EventConfig;
import com.tuya.property.patrol.domain.data.EventData;
import com.tuya.property.patrol.domain.data.PatrolEventRecord;
import com.tuya.property.patrol.domain.usecase.PatrolUseCase;
import com.tuya.property.patrol.view.PatrolStrings;
import com.tuya.smart.android.common.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemGroup;
import unnamed.KeyValue;
import unnamed.PatrolRepository;
import unnamed.PatrolType;
import unnamed.PicturePatrolRequest;
import unnamed.TextInfo;
import unnamed.UiSpecsToastUtils;

public class PropertyEventReportViewModel extends CommunityBaseViewModel {
    /**
     * 工具类，生产相应模块数据.
     */
    PatrolUseCase patrolUseCase;
    Context context;
    String communityId;
    /**
     * Replaced by the event data's id in parseIntent, and sent with every capture, config and
     * pending-result request.
     */
    String eventId = "";
    EventData eventData;
    /**
     * Each successful loadEventConfigs appends to this list without clearing it, so loading twice
     * repeats entries.
     */
    List<EventConfig> eventConfigs = new ArrayList<>();
    /**
     * Created only in init, before the first capture request, which is the only path that reaches
     * postDelayed in handleGrabResult.
     */
    SafeHandler handler;
    MutableLiveData<PatrolEventRecord> resultLiveData = new MutableLiveData<>();
    boolean isVideoPatrol;
    /**
     * Kept so retryRunnable can reissue the capture with the same value that init fetched.
     */
    private String pendingResult;
    /**
     * Counts consecutive capture failures; it returns to zero after a published result or after
     * giving up.
     */
    private int failCount;

    public PropertyEventReportViewModel(@NonNull Application application) {
        super(application);
        patrolUseCase = new PatrolUseCase(new PatrolRepository());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a queued retry before the handler is destroyed, so no capture request starts
            // after teardown.
            handler.removeCallbacks(retryRunnable);
            handler.destroy();
        }
    }

    Runnable retryRunnable = new Runnable() {
        @Override public void run() {
            requestGrabPic(pendingResult);
        }
    };

    /**
     * A null record or null url counts as a failure and schedules a retry. Example: failures one
     * to four post retries, and the fifth sets the count to 5, resets it, toasts and hides
     * loading, so at most five requests are made.
     */
    private void handleGrabResult(PatrolEventRecord result, boolean handleResult) {
        if (null == result || null == result.getPicUrl()) {
            failCount ++;
            if (failCount >= 5) {
                failCount = 0;
                UiSpecsToastUtils.showToast(context,
                        context.getResources().getString(PatrolStrings.ty_property_patrol_grab_pic_fail));
                // 隐藏 loading
                showLoadingView(false);
            } else {
                handler.postDelayed(retryRunnable, 1000);
            }
            return;
        }
        // An empty but non-null url is neither published nor counted as a failure; it only hides
        // loading.
        if (!TextUtils.isEmpty(result.getPicUrl())){
            // 重置
            failCount = 0;
            resultLiveData.setValue(result);
        }
        // 隐藏 loading
        showLoadingView(false);
    }

    /**
     * 触发图片抓拍.
     */
    private void requestGrabPic(String pendingResult) {
        // With no pending result there is nothing to capture, so loading is hidden instead of
        // requesting.
        if (!TextUtils.isEmpty(pendingResult)) {
            PicturePatrolRequest eventReportRequest = new PicturePatrolRequest(communityId,
                    pendingResult, eventId);
            patrolUseCase.requestPicturePatrol(eventReportRequest, new IPropertyPatrolResultCallback<PatrolEventRecord>() {
                @Override public void onSuccess(PatrolEventRecord result) {
                    handleGrabResult(result, true);
                }

                @Override public void onFailure(String errorCode, String errorMsg) {
                    // A request failure goes through the same path as a null record, so it also
                    // enters the retry cycle.
                    handleGrabResult(null, false);
                }
            });
        } else {
            // 隐藏 loading
            showLoadingView(false);
        }
    }

    /**
     * 提交事件数据.
     */
    public void submitEvent(@NonNull Activity activity, String deviceId, List<String> urls) {
        // Requires a point id, unlike init, which needs a device id. When the guard fails, no
        // loading is shown and nothing is sent.
        if (null != patrolUseCase && !TextUtils.isEmpty(communityId) && null != eventData
                && !TextUtils.isEmpty(eventData.getPointId())) {
            // 显示 loading
            showLoadingView(true);
            ItemGroup itemGroup;
            // The patrol type comes from isVideoPatrol, which parseIntent copied from the event
            // data.
            itemGroup = new ItemGroup(communityId,
                    eventData.getPointId(),
                    deviceId,
                    urls,
                    isVideoPatrol ? PatrolType.VIDEO_PATROL : PatrolType.PICTURE_PATROL);
            patrolUseCase.submitPatrolEvent(itemGroup, new IPropertyPatrolCallback() {
                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    // 隐藏 loading
                    showLoadingView(false);
                    UiSpecsToastUtils.showToast(activity, errorMsg);
                }

                @Override
                public void onSuccess() {
                    // 隐藏 loading
                    showLoadingView(false);
                    // The result is set before finish so the caller receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    Activity context = activity;
                    UiSpecsToastUtils.showToast(context, context.getResources().getString(PatrolStrings.ty_property_patrol_event_submit_suc));
                }
            });
        }
    }

    /**
     * 获取事件配置.
     */
    public void loadEventConfigs(@NonNull Activity activity) {
        if (null != patrolUseCase && !TextUtils.isEmpty(communityId)) {
            KeyValue KeyValue = new KeyValue(communityId, eventId);
            patrolUseCase.fetchEventConfigs(KeyValue, new IPropertyPatrolResultCallback<List<EventConfig>>() {
                @Override public void onSuccess(List<EventConfig> result) {
                    if (result != null) {
                        // Results are appended even when empty; an empty list adds nothing but
                        // shows the missing-config toast.
                        eventConfigs.addAll(result);
                        if (result.size() == 0) {
                            Activity context = activity;
                            UiSpecsToastUtils.showToast(context,
                                    context.getResources().getString(PatrolStrings.ty_property_patrol_event_config_type));
                        }
                    }
                }

                @Override public void onFailure(String errorCode, String errorMsg) {
                    UiSpecsToastUtils.showToast(activity, errorMsg);
                }
            });
        }
    }

    public List<EventConfig> getEventConfigs() {
        return eventConfigs;
    }

    public MutableLiveData<PatrolEventRecord> getResultLiveData() {
        return resultLiveData;
    }

    public void init(Context context) {
        this.context = context;
        // Stores the context before the guard, because handleGrabResult later uses it for the
        // give-up toast.
        if (null != patrolUseCase && !TextUtils.isEmpty(communityId)
                && null != eventData && !TextUtils.isEmpty(eventData.getDeviceId())) {
            if (handler == null) {
                // The callback handles no messages, since the handler is used only to post
                // retryRunnable.
                handler = new SafeHandler(context, new Handler.Callback() {
                    @Override public boolean handleMessage(Message msg) {
                        return false;
                    }
                });
            }
            // 显示 loading
            showLoadingView(true);

            patrolUseCase.fetchPendingResult(
                    new TextInfo(communityId,
                            eventData.getDeviceId(), eventId),
                    new IPropertyPatrolResultCallback<String>() {
                        @Override public void onSuccess(String result) {
                            pendingResult = result;
                            // Kicks off the first capture attempt; later attempts come from
                            // retryRunnable.
                            requestGrabPic(pendingResult);
                        }

                        @Override public void onFailure(String errorCode, String errorMsg) {
                            UiSpecsToastUtils.showToast(context, errorMsg);
                            // 隐藏 loading
                            showLoadingView(false);
                        }
                    });
        }
    }

    public void parseIntent(Intent intent) {
        communityId = intent.getStringExtra("community_id");
        // If the extra is absent, eventData becomes null, and eventId and isVideoPatrol keep their
        // previous values.
        eventData = (EventData) intent.getSerializableExtra("event_data");
        if (eventData != null) {
            eventId = eventData.getEventId();
            isVideoPatrol = eventData.isVideoPatrol();
        }
    }
}
