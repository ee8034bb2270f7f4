package com.tuya.property.project;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.property.project.api.AbsPropertyProjectService;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.api.MicroContext;

import unnamed.EventRouter;
import unnamed.NavigationBuilder;
import unnamed.Router;

/**
 * Router of "ty_py_switch_community": makes the project named by "community_id" the current one,
 * then opens the link named by "link" with the same extras.
 */
public class PropertyProjectApp extends EventRouter {

    @Override
    public void route(Context context, String url, Bundle params, int requestCode) {
        AbsPropertyProjectService projectService = (AbsPropertyProjectService) MicroContext.getServiceManager().findService(AbsPropertyProjectService.class.getName());
        if (projectService != null) {
            projectService.setProjectId(params.getString("community_id"));
        }
        // the current project is the id under "currentBlockId", as the project view model stores it
        // when no project list is loaded; setProjectId only hands the id to the project dialog, and
        // drops it while no dialog exists (the home screen makes one), so the id is stored here
        PreferencesUtil.set("currentBlockId", params.getString("community_id"));
        String link = params.getString("link");
        if (!TextUtils.isEmpty(link)) {
            Router.navigate(new NavigationBuilder(context, link).addExtras(params));
        }
    }
}
