package com.tuya.smart.scene.workbench.api;

import android.content.Context;
import android.view.View;

import com.tuya.smart.api.service.ApiServiceBase;

/**
 * Gives the workbench tab its indicator in the bottom bar.
 */
public abstract class WorkBenchDataService extends ApiServiceBase {

    public abstract View getIndicatorView(Context context);
}
