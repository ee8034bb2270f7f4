/*
 * Declares the quick-application panel of the property home page as an abstract service. It must
 * be attached to a ComponentActivity and can create its view and report when the home view shows.
 * It can refresh a block, and it keeps a set of pending device-config ids. It receives config
 * notices as a request type plus a fastjson object.
 */
package com.tuya.smart.scene.workbench.api;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.api.service.ApiServiceBase;
import com.tuya.smart.scene.workbench.listener.OnHomeViewShowListener;

/**
 * The quick-application panel of the property home page, and the device-config notices that
 * reach it while signed in.
 */
public abstract class WorkBenchViewService extends ApiServiceBase {

    public abstract void attachActivity(ComponentActivity activity);

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Boolean attachToRoot);

    public abstract void setOnHomeViewShowListener(OnHomeViewShowListener listener);

    /**
     * blockId selects what to reload, and showLoading asks for a loading state while the refresh
     * runs.
     */
    public abstract void refreshView(String blockId, boolean showLoading);

    /**
     * Ids are added one at a time and removed only all together by clearPendingConfigIds.
     */
    public abstract void addPendingConfigId(String deviceConfigId);

    public abstract void clearPendingConfigIds();

    /**
     * The payload arrives as a parsed fastjson JSONObject, and requestType tells which kind of
     * notice it is.
     */
    public abstract void onConfigNotice(int requestType, JSONObject jsonObject);
}
