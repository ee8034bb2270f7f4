/*
 * Turns each IButterHelpRepository call into one call on the property SDK's butler-help service,
 * which is looked up afresh on every call. Every SDK callback is wrapped by forward. Forward
 * passes success and failure on to the IHelpCallback unless onDestroy has run or the listener is
 * null. The destroyed flag is the only state and is never cleared, so results arriving after
 * onDestroy are dropped.
 */
package com.tuya.property.help.domain.repository;

import com.alibaba.fastjson.JSONObject;
import com.tuya.property.android.butlerhelp.api.ITuyaPropertyButlerHelpService;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpListBean;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpTaskListBean;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.help.domain.callback.IHelpCallback;
import com.tuya.property.help.domain.request.HelpListRequest;
import com.tuya.property.sdk.android.TuyaPropertySDK;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaUser;

/**
 * The butler-help data from the property SDK's butler-help service. A project is its own community
 * here, so the block id goes as both.
 */
public class HelpButlerRepository implements IButterHelpRepository {
    /**
     * Fixed page length for getHelpList; only the page number comes from the request.
     */
    private static final int PAGE_SIZE = 20;

    private boolean destroyed;

    private ITuyaPropertyButlerHelpService service() {
        return TuyaPropertySDK.getButterHelpInstance();
    }

    private <T> ITuyaPropertyResultCallback<T> forward(final IHelpCallback<T> listener) {
        return new ITuyaPropertyResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                if (!destroyed && listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (!destroyed && listener != null) {
                    listener.onError(errorCode, errorMsg);
                }
            }
        };
    }

    @Override
    public void getHelpList(HelpListRequest helpListRequest, IHelpCallback<TuyaPropertyButlerHelpListBean> listener) {
        // For example, a request with block id b1 and pageNo 2 becomes fetchTaskList(b1, b1,
        // status, 2, 20, wrapped listener).
        service().fetchTaskList(helpListRequest.getBlockId(), helpListRequest.getBlockId(), helpListRequest.getStatus(),
                helpListRequest.getPageNo(), PAGE_SIZE, forward(listener));
    }

    @Override
    public void getHelpDetail(String communityId, String orderNo, IHelpCallback<TuyaPropertyButlerHelpDetailBean> listener) {
        service().fetchHelpDetail(communityId, orderNo, forward(listener));
    }

    /** The owner's code stands where the owner's project would: the cloud finds the owner by it. */
    @Override
    public void getTaskList(String crCode, String blockId, IHelpCallback<TuyaPropertyButlerHelpTaskListBean> listener) {
        // The arguments go in the reverse of this method's order: blockId first, then crCode.
        service().fetchOwnerPendingTask(blockId, crCode, forward(listener));
    }

    /** The record goes as the params JSON ({"content","attachments"}), the signed-in user as operator. */
    @Override
    public void queryHelpStatus(String communityId, String orderNo, String content, String attachments,
                                IHelpCallback<Boolean> listener) {
        // attachments goes in as one String value, not a JSON array, so whatever form the caller
        // built it in is sent as is.
        JSONObject params = new JSONObject();
        params.put("content", content);
        params.put("attachments", attachments);
        ITuyaUser userInstance = TuyaHomeSdk.getUserInstance();
        // With no user instance or no signed-in user, the operator id passed to handleButlerHelp
        // is null; the call is still made.
        User user = userInstance == null ? null : userInstance.getUser();
        service().handleButlerHelp(communityId, orderNo, user == null ? null : user.getUid(), params.toJSONString(),
                forward(listener));
    }

    @Override
    public void onDestroy() {
        // Only silences pending and later callbacks; requests already handed to the service go on.
        destroyed = true;
    }
}
