/*
 * Adapts the butler-help service interface onto one ButlerHelpBusiness object. Each public method
 * forwards its arguments unchanged to the matching request method, along with an anonymous
 * listener. On success the listener passes the value to the caller's callback as is. On failure it
 * passes only the response's error code and message. One shared instance comes from getInstance
 * through a nested holder class, so all callers use the same business object, and results arrive
 * only through callbacks.
 */
package com.tuya.property.sdk.android.butterhelp;

import com.tuya.property.android.butlerhelp.api.ITuyaPropertyButlerHelpService;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpListBean;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpTaskListBean;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import unnamed.ButlerHelpBusiness;

public class ButlerHelpServiceImpl implements ITuyaPropertyButlerHelpService {
    /**
     * Set at construction and never reassigned in this class, so with the singleton it is the one
     * business object every request goes through.
     */
    private ButlerHelpBusiness business = new ButlerHelpBusiness();

    /**
     * The first call here touches InstanceHolder and triggers its class initialization. The JVM
     * runs that once and thread-safely, so every caller gets the same instance without locking.
     */
    public static ButlerHelpServiceImpl getInstance() {
        return ButlerHelpServiceImpl.InstanceHolder.INSTANCE;
    }

    @Override
    public void fetchPendingTaskCount(String communityId, String projectId, final ITuyaPropertyResultCallback<Integer> resultCallback) {
        // If the business object were null, the method would return without calling the callback
        // at all, so the caller would get neither success nor failure. Every method below has the
        // same guard.
        if (this.business != null) {
            business.requestPendingTaskCount(communityId, projectId, new Business.ResultListener<Object>() {
                @Override
                public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
                    // A null callback is accepted and the result is simply dropped; every listener
                    // in this class follows the same rule.
                    if (resultCallback != null) {
                        // The listener is typed Object, so the count is cast here. This relies on
                        // the success value being an Integer or null; any other type throws
                        // ClassCastException inside the listener.
                        resultCallback.onSuccess((Integer) o);
                    }
                }

                @Override
                public void onFailure(BusinessResponse businessResponse, Object o, String s) {
                    if (resultCallback != null) {
                        // Only errorCode and errorMsg reach the caller. The listener's typed value
                        // and string argument are ignored on failure, as in every method here.
                        resultCallback.onFailure(businessResponse.errorCode, businessResponse.errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void fetchHelpDetail(String communityId, String helpId, ITuyaPropertyResultCallback<TuyaPropertyButlerHelpDetailBean> resultCallback) {
        if (this.business != null) {
            business.requestHelpDetail(communityId, helpId, new Business.ResultListener<TuyaPropertyButlerHelpDetailBean>() {
                @Override
                public void onSuccess(BusinessResponse businessResponse, TuyaPropertyButlerHelpDetailBean o, String s) {
                    if (resultCallback != null) {
                        resultCallback.onSuccess(o);
                    }
                }

                @Override
                public void onFailure(BusinessResponse businessResponse, TuyaPropertyButlerHelpDetailBean o, String s) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(businessResponse.errorCode, businessResponse.errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void fetchOwnerPendingTask(String communityId, String projectId, final ITuyaPropertyResultCallback<TuyaPropertyButlerHelpTaskListBean> resultCallback) {
        if (this.business != null) {
            business.requestOwnerPendingTask(communityId, projectId, new Business.ResultListener<TuyaPropertyButlerHelpTaskListBean>() {
                @Override
                public void onSuccess(BusinessResponse businessResponse, TuyaPropertyButlerHelpTaskListBean o, String s) {
                    if (resultCallback != null) {
                        resultCallback.onSuccess(o);
                    }
                }

                @Override
                public void onFailure(BusinessResponse businessResponse, TuyaPropertyButlerHelpTaskListBean o, String s) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(businessResponse.errorCode, businessResponse.errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void fetchTaskList(String communityId, String projectId, String type, int pageNo, int pageSize, final ITuyaPropertyResultCallback<TuyaPropertyButlerHelpListBean> resultCallback) {
        if (this.business != null) {
            business.requestTaskList(communityId, projectId, type, pageNo, pageSize, new Business.ResultListener<TuyaPropertyButlerHelpListBean>() {
                @Override
                public void onSuccess(BusinessResponse businessResponse, TuyaPropertyButlerHelpListBean o, String s) {
                    if (resultCallback != null) {
                        resultCallback.onSuccess(o);
                    }
                }

                @Override
                public void onFailure(BusinessResponse businessResponse, TuyaPropertyButlerHelpListBean o, String s) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(businessResponse.errorCode, businessResponse.errorMsg);
                    }
                }
            });
        }
    }

    @Override
    public void handleButlerHelp(String communityId, String helpId, String operatorId, String params, final ITuyaPropertyResultCallback<Boolean> resultCallback) {
        if (this.business != null) {
            business.requestHandleButlerHelp(communityId, helpId, operatorId, params, new Business.ResultListener<Boolean>() {
                @Override
                public void onSuccess(BusinessResponse businessResponse, Boolean o, String s) {
                    if (resultCallback != null) {
                        resultCallback.onSuccess(o);
                    }
                }

                @Override
                public void onFailure(BusinessResponse businessResponse, Boolean o, String s) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(businessResponse.errorCode, businessResponse.errorMsg);
                    }
                }
            });
        }
    }


    /**
     * The static field of this holder is initialized only when the class is first used, which
     * makes creation of the singleton lazy.
     */
    private static class InstanceHolder {
        private static final ButlerHelpServiceImpl INSTANCE = new ButlerHelpServiceImpl();
    }

    /**
     * Private so that, outside this class, getInstance is the only way to obtain the service.
     */
    private ButlerHelpServiceImpl() {
    }
}
