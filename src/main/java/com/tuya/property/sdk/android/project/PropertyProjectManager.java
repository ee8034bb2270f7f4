/*
 * Singleton that fetches the property project list through PropertyProjectBusiness and passes the
 * network listener's success or failure on to the caller's ITuyaPropertyResultCallback. A holder
 * class builds the instance lazily, and onDestory hands teardown to the business object.
 */
package com.tuya.property.sdk.android.project;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.project.api.ITYPropertyProjectManager;
import com.tuya.property.android.project.bean.PropertyProjectModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;

import unnamed.PropertyProjectBusiness;

public class PropertyProjectManager implements ITYPropertyProjectManager {
    /**
     * Created once with the singleton and shared by every project request.
     */
    private PropertyProjectBusiness business = new PropertyProjectBusiness();

    @Override
    public void onDestory() {
        if (business != null) {
            business.onDestroy();
        }
    }


    private PropertyProjectManager() {

    }

    /**
     * 获取单例类
     */
    public static PropertyProjectManager getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void getPropretyProjectList(ITuyaPropertyResultCallback<ArrayList<PropertyProjectModel>> resultCallback) {
        // A null callback is allowed, and results are then dropped.
        business.queryProjects(new Business.ResultListener<ArrayList<PropertyProjectModel>>() {
            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<PropertyProjectModel> areaListModels, String s) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(areaListModels);
                }
            }

            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<PropertyProjectModel> areaListModel, String error) {
                if (resultCallback != null) {
                    // Only the response's error code and message are passed on. The listener's
                    // error string and list are ignored.
                    resultCallback.onFailure(bizResponse.errorCode, bizResponse.errorMsg);
                }
            }
        });
    }


    /**
     * Holds the lazily created singleton instance.
     */
    private static class SingletonHolder {
        /**
         * The JVM initializes this when getInstance first touches SingletonHolder, which gives
         * lazy, thread-safe creation without explicit locking.
         */
        private static final PropertyProjectManager instance = new PropertyProjectManager();
    }
}
