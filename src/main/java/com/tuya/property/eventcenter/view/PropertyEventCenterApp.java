/*
 * Routes three path strings to event-center screens, starting each activity with the caller's
 * extras copied into its intent. A push-originated event-center request whose community is not the
 * current project first opens a community-switch screen. The handle path can deliver a result when
 * the caller is an Activity, and unknown paths start nothing.
 */
package com.tuya.property.eventcenter.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.property.eventcenter.view.activity.PropertyEventDetailActivity;
import com.tuya.property.eventcenter.view.activity.PropertyEventHandleActivity;
import com.tuya.property.eventcenter.view.activity.PropertyEventListActivity;
import com.tuya.property.eventcenter.view.activity.PropertySwitchCommunityActivity;
import com.tuya.property.project.api.AbsPropertyProjectService;

import unnamed.EventRouter;

public class PropertyEventCenterApp extends EventRouter {

    /**
     * Filled on first use by isCurrentCommunity and looked up again only while it stays null.
     */
    private AbsPropertyProjectService projectService = null;

    @Override
    public void route(Context context, String path, Bundle extra, int requestCode) {
        if ("ty_py_event_center".equals(path)) {
            // With a null bundle this path starts nothing.
            if (extra != null) {
                boolean isFromPush = extra.getBoolean("from_push");
                String eventCommunityId = extra.getString("community_id");
                String communityId = eventCommunityId;
                String routeInfo = "[route] "+path+" communityId="+communityId+" isFromPush= "+isFromPush;
                // Example: from_push true and no community_id gives null, isCurrentCommunity
                // returns false, and the switch screen opens.
                if (isFromPush && !isCurrentCommunity(communityId)) {
                    Intent intent = new Intent(context, PropertySwitchCommunityActivity.class);
                    intent.putExtras(extra);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, PropertyEventListActivity.class);
                    intent.putExtras(extra);
                    context.startActivity(intent);
                }
            }
        } else if ("ty_py_event_detail".equals(path)) {
            Intent intent = new Intent(context, PropertyEventDetailActivity.class);
            intent.putExtras(extra);
            context.startActivity(intent);
        } else if ("ty_py_event_handle".equals(path)) {
            Intent intent = new Intent(context, PropertyEventHandleActivity.class);
            intent.putExtras(extra);

            // startActivityForResult exists only on Activity, so another context type, or a
            // requestCode of zero or less, falls back to a plain start with no result.
            if (requestCode > 0) {
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            } else {
                context.startActivity(intent);
            }
        }
    }

    public boolean isCurrentCommunity(String eventCommunityId) {
        if (TextUtils.isEmpty(eventCommunityId)){
            return false;
        }
        if (this.projectService == null) {
            this.projectService = (AbsPropertyProjectService) com.tuya.smart.api.a.d()
                    .a(AbsPropertyProjectService.class.getName());
        }
        // Calling equals on the event id means a null project id or a failed service lookup yields
        // false instead of an exception.
        return eventCommunityId.equals(projectService == null ? null : projectService.getProjectId());
    }
}
