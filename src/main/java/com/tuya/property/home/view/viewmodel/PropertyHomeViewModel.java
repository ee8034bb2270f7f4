/*
 * Gives the home page the service codes of a project and opens its cards' links. requestModuleList
 * flattens every service group's codes, in order, into one list posted to moduleList, or posts
 * null on failure. Each open method adds projectId under both block_id and community_id before
 * Router.navigate.
 */
package com.tuya.property.home.view.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;
import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.workbench.api.ITuyaPropertyWorkbenchManager;
import com.tuya.property.android.workbench.bean.TuyaPropertyServiceModel;
import com.tuya.property.android.workbench.bean.TuyaPropertyServiceSingleModel;
import com.tuya.property.sdk.android.TuyaPropertySDK;
import com.tuya.smart.android.base.utils.PreferencesUtil;

import java.util.ArrayList;

import unnamed.NavigationBuilder;
import unnamed.Router;

/**
 * The property home page: the module codes of the current project (the codes of the services the
 * project offers, which decide the cards shown) and the links its cards open.
 */
public class PropertyHomeViewModel extends CommunityBaseViewModel {

    public final MutableLiveData<ArrayList<String>> moduleList = new MutableLiveData<>();

    private String projectId;

    public PropertyHomeViewModel(Application application) {
        super(application);
        // The stored currentBlockId is read once, at construction; a later change to the
        // preference reaches this view model only through setProjectId.
        projectId = PreferencesUtil.getString("currentBlockId");
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Uses its argument and ignores the projectId field, so if a caller passes another id, the
     * list and the links can refer to different projects.
     */
    public void requestModuleList(String projectId) {
        ITuyaPropertyWorkbenchManager workbench = TuyaPropertySDK.getPropertyWorkbenchInstance();
        if (workbench == null) {
            // With no workbench instance, nothing is requested or posted, so moduleList keeps its
            // last value.
            return;
        }
        workbench.queryServicelist(projectId, new ITuyaPropertyResultCallback<ArrayList<TuyaPropertyServiceModel>>() {
            @Override
            public void onSuccess(ArrayList<TuyaPropertyServiceModel> groups) {
                ArrayList<String> codes = new ArrayList<>();
                if (groups != null) {
                    for (TuyaPropertyServiceModel group : groups) {
                        if (group.getCommunityServiceList() != null) {
                            for (TuyaPropertyServiceSingleModel service : group.getCommunityServiceList()) {
                                codes.add(service.getServiceCode());
                            }
                        }
                    }
                }
                // postValue may be called from the SDK's callback thread and delivers on the main
                // thread. An empty list, not null, means success with no services; duplicate codes
                // are kept.
                moduleList.postValue(codes);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // Null on failure lets observers tell an error apart from an empty service list.
                moduleList.postValue(null);
            }
        });
    }

    public void openMessageCenter(Context context) {
        open(context, "ty_py_message_center");
    }

    public void openEventCenter(Context context) {
        open(context, "ty_py_event_center");
    }

    public void openPatrol(Context context, boolean video) {
        open(context, video ? "ty_py_video_patrol" : "ty_py_pic_patrol");
    }

    public void openAlertTask(Context context) {
        open(context, "ty_py_eba_alert_task");
    }

    private void open(Context context, String link) {
        NavigationBuilder builder = new NavigationBuilder(context, link);
        builder.addString("block_id", projectId);
        builder.addString("community_id", projectId);
        Router.navigate(builder);
    }
}
