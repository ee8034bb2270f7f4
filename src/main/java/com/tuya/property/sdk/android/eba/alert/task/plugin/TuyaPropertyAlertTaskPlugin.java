package com.tuya.property.sdk.android.eba.alert.task.plugin;

import com.tuya.property.android.alerttask.api.ITuyaPropertyAlertTask;
import com.tuya.property.android.alerttask.api.ITuyaPropertyAlertTaskPlugin;
import com.tuya.property.sdk.android.eba.alert.task.AlertTaskManager;

/**
 * Service object registered by PropertyAlertTaskPlugin; it holds no state of its own.
 */
public class TuyaPropertyAlertTaskPlugin implements ITuyaPropertyAlertTaskPlugin {

    /**
     * Returns the AlertTaskManager instance on each call, with no caching here.
     */
    @Override
    public ITuyaPropertyAlertTask getAlertTaskInstance() {
        return AlertTaskManager.getInstance();
    }
}
