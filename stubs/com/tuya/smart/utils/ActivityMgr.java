// Stand-in for the vendor activity stack helper (com.tuya.smart.utils.ActivityMgr): finishAllActivities closes
// every task of the app.
package com.tuya.smart.utils;

import android.app.ActivityManager;
import android.content.Context;
import com.tuya.smart.api.MicroContext;

public final class ActivityMgr {
    public static void finishAllActivities() {
        ActivityManager manager = (ActivityManager) MicroContext.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            task.finishAndRemoveTask();
        }
    }
}
