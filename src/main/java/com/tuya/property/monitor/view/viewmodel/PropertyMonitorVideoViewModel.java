/*
 * Passes the Application up to CommunityBaseViewModel and adds no state of its own beyond a log
 * tag constant.
 */
package com.tuya.property.monitor.view.viewmodel;

import android.app.Application;
import android.os.Bundle;

import com.tuya.community.base.mvvm.CommunityBaseViewModel;

/**
 * @ClassName PropertyMonitorVideoViewModel
 */
public class PropertyMonitorVideoViewModel extends CommunityBaseViewModel {
    private static final String TAG = "PropertyMonitorVideoViewModel";
    public PropertyMonitorVideoViewModel(Application application) {
        super(application);

    }

    /**
     * Reads nothing from the bundle, so a null argument changes nothing here.
     */
    public void initialize(Bundle bundle) {

    }
}
