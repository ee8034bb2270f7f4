package com.tuya.property.alerttask.view.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.smart.api.service.ApiServiceBase;

/**
 * The home page card of alert tasks, found through the service registry.
 */
public abstract class AbsPropertyAlertTaskService extends ApiServiceBase {
    public abstract View generateModuleView(Context context, ViewGroup parent, String blockId);

    public abstract void refreshAlertTaskModuleView(Context context, View root, String blockId);
}
