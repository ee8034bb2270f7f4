/*
 * Maps a route url to one of the two work order screens and starts it with the caller's bundle
 * copied into the intent extras. Any other url returns at once, so no intent is built and nothing
 * is started.
 */
package com.tuya.smart.workorder.management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tuya.smart.workorder.management.activity.WorkOrderDetailActivity;
import com.tuya.smart.workorder.management.activity.WorkOrderListActivity;

import unnamed.EventRouter;

/**
 * Opens the work order list (ty_py_service_order, optional extra "status") and the work order
 * detail (workbenchOrderDetail, extras block_id and service_order_no).
 */
public class WorkOrderRouter extends EventRouter {
    @Override
    public void route(Context context, String url, Bundle params, int requestCode) {
        Class<?> target;
        if ("ty_py_service_order".equals(url)) {
            target = WorkOrderListActivity.class;
        } else if ("workbenchOrderDetail".equals(url)) {
            target = WorkOrderDetailActivity.class;
        } else {
            return;
        }
        Intent intent = new Intent(context, target);
        // A null bundle leaves the intent without extras.
        if (params != null) {
            intent.putExtras(params);
        }
        // From an Activity the screen starts for a result with the given request code. Any other
        // context gets FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs to start an
        // activity, and the request code is unused.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
