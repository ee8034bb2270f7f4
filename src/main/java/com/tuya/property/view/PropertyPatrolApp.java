/*
 * Turns patrol route actions into screens. route reads a community id, an optional task id and a
 * push flag from the bundle, then picks one of three outcomes by action: open the picture or video
 * list activity, open the task detail activity, or forward to the "ty_py_switch_community" route.
 * It forwards only when the request came from a push and isCurrentCommunity reports that the
 * community is not the selected one. isCurrentCommunity looks up the project service lazily and
 * keeps it in a field, so later calls reuse the same service.
 */
package com.tuya.property.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.property.project.api.AbsPropertyProjectService;
import com.tuya.property.view.activity.PropertyPatrolListActivity;
import com.tuya.property.view.activity.PropertyPatrolTaskDetailActivity;
import com.tuya.smart.api.MicroContext;

import unnamed.EventRouter;
import unnamed.NavigationBuilder;
import unnamed.Router;
import unnamed.Tracer;

public class PropertyPatrolApp extends EventRouter {

    /**
     * Filled on the first successful lookup in isCurrentCommunity. While the service manager still
     * returns null, each call tries the lookup again.
     */
    private AbsPropertyProjectService projectService = null;

    // True when the given community is the one currently selected in the project service
    public boolean isCurrentCommunity(String communityId) {
        Tracer.step(0);
        // A null or empty id returns false before any service lookup, so a push request with no
        // community always counts as "not current" and goes through the switch route.
        if (TextUtils.isEmpty(communityId)) {
            return false;
        }

        if (projectService == null) {
            projectService = (AbsPropertyProjectService) MicroContext.getServiceManager().findServiceByInterface(AbsPropertyProjectService.class.getName());
        }

        // When the service has not resolved, the id is compared with null and the result is false.
        // Push detail and video requests then always take the community-switch path.
        return communityId.equals(projectService == null ? null : projectService.getProjectId());
    }


    @Override
    public void route(final Context context, String action, Bundle data, int requestCode) {
        // The bundle must be non-null, because containsKey is called on it directly. A bundle
        // without "community_id" routes nothing and only reaches the trace calls below.
        if (data.containsKey("community_id")) {
            String communityId = data.getString("community_id");
            // The task id defaults to an empty string when the key is absent. It is only used by
            // the two detail actions.
            String taskId = "";
            if (data.containsKey("patrolTask_id")) {
                taskId = data.getString("patrolTask_id");
            }

            // The push flag is false unless the caller sets it explicitly, so ordinary in-app
            // navigation always opens screens directly.
            boolean fromPush = false;
            if (data.containsKey("from_push")) {
                fromPush = data.getBoolean("from_push");
            }

            // Switching on a String throws NullPointerException if action is null, so callers must
            // always pass an action.
            switch (action) {
                case "ty_py_pic_patrol": {

                    // Unlike the other three actions, the picture list opens directly even for a
                    // push from another community, with no current-community check.
                    Intent intent = new Intent(context, PropertyPatrolListActivity.class);
                    // The flag is written into the caller's own bundle before it is copied into
                    // the intent, which is how the shared list activity tells picture patrols from
                    // video patrols.
                    data.putBoolean("is_video", false);
                    intent.putExtras(data);
                    context.startActivity(intent);

                    break;
                }
                case "ty_py_pic_patrol_detail": {
                    if (fromPush && !isCurrentCommunity(communityId)) {
                        // The forwarded bundle carries the original action under "link" and loses
                        // "from_push". If the same bundle is routed back here after switching,
                        // fromPush reads false and the detail screen opens directly instead of
                        // looping.
                        data.putString("link", "ty_py_pic_patrol_detail");
                        data.remove("from_push");
                        NavigationBuilder builder = new NavigationBuilder(context, "ty_py_switch_community");
                        builder.addExtras(data);
                        Router.navigate(builder);
                    } else {
                        // The final false selects the picture variant of the shared detail screen.
                        // The video case passes true.
                        PropertyPatrolTaskDetailActivity.startWithTaskId(context, communityId, taskId, false);
                    }
                    break;
                }
                case "ty_py_video_patrol": {
                    // The flag is set before the branch, so both the switch route and the list
                    // activity receive "is_video" as true.
                    data.putBoolean("is_video", true);
                    // The condition is the same as for picture details: a push together with a
                    // community other than the selected one.
                    if (fromPush && !isCurrentCommunity(communityId)) {
                        data.putString("link", "ty_py_video_patrol");
                        data.remove("from_push");
                        NavigationBuilder builder = new NavigationBuilder(context, "ty_py_switch_community");
                        builder.addExtras(data);
                        Router.navigate(builder);
                    } else { 
                        Intent intent = new Intent(context, PropertyPatrolListActivity.class);
                        intent.putExtras(data);
                        context.startActivity(intent);

                    }
                    break;
                }
                case "ty_py_video_patrol_detail": {
                    if (fromPush && !isCurrentCommunity(communityId)) {
                        data.putString("link", "ty_py_video_patrol_detail");
                        data.remove("from_push");
                        NavigationBuilder builder = new NavigationBuilder(context, "ty_py_switch_community");
                        builder.addExtras(data);
                        Router.navigate(builder);
                    } else {
                        // This is the same detail activity as picture patrols, with true marking a
                        // video task.
                        PropertyPatrolTaskDetailActivity.startWithTaskId(context, communityId, taskId, true);
                    }

                    break;
                }
                // Unknown actions are ignored without any navigation.
                default:
                    break;
            }
        }
        // These trace calls run on every route call, whether or not a community id was present or
        // an action matched.
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
    }
}
