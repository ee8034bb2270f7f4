/*
 * Exposes the property workbench's service queries and service update as a process-wide singleton
 * that hands every request to one shared PropertyServiceBusiness. Each public method passes its
 * arguments on with an anonymous Business.ResultListener. That listener casts the untyped result
 * to the type the caller's callback expects and forwards it. Success delivers that result, while
 * failure delivers the error code and message from the BusinessResponse. A null callback is
 * accepted and simply drops the outcome.
 */
package com.tuya.property.sdk.android.workbench;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.workbench.api.ITuyaPropertyWorkbenchManager;
import com.tuya.property.android.workbench.bean.TuyaPropertyServiceModel;
import com.tuya.property.android.workbench.bean.TuyaPropertyServiceSingleModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;

import unnamed.PropertyServiceBusiness;

public class WorkbenchManager implements ITuyaPropertyWorkbenchManager {
    /**
     * One instance for the singleton's lifetime, used by every query, the update and onDestory
     * alike.
     */
    private PropertyServiceBusiness business = new PropertyServiceBusiness();

    private WorkbenchManager() {

    }

    /**
     * The JVM initializes SingletonHolder once, on first access, so the instance is built on the
     * first call here and every later call returns that same object.
     */
    public static WorkbenchManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        public static final WorkbenchManager instance = new WorkbenchManager();
    }

    @Override
    public void onDestory() {
        if (business != null) {
            business.onDestroy();
        }
    }

    @Override
    public void queryMainService(String devId, ITuyaPropertyResultCallback<ArrayList<TuyaPropertyServiceSingleModel>> resultCallback) {
        business.queryFunctions(devId, new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object o, String s) {
                handleFailure(businessResponse, (ArrayList<TuyaPropertyServiceSingleModel>) o, s);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
                // The cast argument makes the ArrayList overload below the most specific match, so
                // this line calls it instead of recursing into itself.
                onSuccess(businessResponse, (ArrayList<TuyaPropertyServiceSingleModel>) o, s);
            }

            public void onSuccess(BusinessResponse businessResponse, ArrayList<TuyaPropertyServiceSingleModel> result, String s) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            public void handleFailure(BusinessResponse businessResponse, ArrayList<TuyaPropertyServiceSingleModel> result, String s) {
                if (resultCallback != null) {
                    // The code and message come from the response itself rather than the cast
                    // result, so businessResponse must be non-null whenever a callback is
                    // supplied.
                    resultCallback.onFailure(businessResponse.errorCode, businessResponse.errorMsg);
                }
            }
        });
    }

    @Override
    public void updateMainService(String devId, String value, final ITuyaPropertyResultCallback<Boolean> resultCallback) {
        business.updateFunctions(devId, value, new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object o, String s) {
                handleFailure(businessResponse, (Boolean) o, s);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
                // As in queryMainService, the Boolean cast selects the typed overload below rather
                // than this method.
                onSuccess(businessResponse, (Boolean) o, s);
            }

            public void onSuccess(BusinessResponse businessResponse, Boolean result, String s) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            public void handleFailure(BusinessResponse businessResponse, Boolean result, String s) {
                if (resultCallback != null) {
                    // Failure reporting ignores the Boolean and uses the response's errorCode and
                    // errorMsg, the same as the other two listeners.
                    resultCallback.onFailure(businessResponse.errorCode, businessResponse.errorMsg);
                }
            }
        });
    }

    @Override
    public void queryServicelist(String s, final ITuyaPropertyResultCallback<ArrayList<TuyaPropertyServiceModel>> resultCallback) {
        // Same forwarding pattern, but the typed success helper is named handleSuccess, so no
        // overload resolution is involved.
        business.queryServices(s, new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object o, String s) {
                handleFailure(businessResponse, (ArrayList<TuyaPropertyServiceModel>) o, s);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object o, String s) {
                handleSuccess(businessResponse, (ArrayList<TuyaPropertyServiceModel>) o, s);
            }

            public void handleSuccess(BusinessResponse businessResponse, ArrayList<TuyaPropertyServiceModel> result, String s) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

            public void handleFailure(BusinessResponse businessResponse, ArrayList<TuyaPropertyServiceModel> result, String s) {
                if (resultCallback != null) {
                    resultCallback.onFailure(businessResponse.errorCode, businessResponse.errorMsg);
                }
            }
        });
    }

}
