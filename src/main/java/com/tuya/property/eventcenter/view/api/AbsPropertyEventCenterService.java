/*
 * Abstract service in which subclasses build an event center view for an activity, container and
 * home id, and bind an existing root view to a home id.
 */
package com.tuya.property.eventcenter.view.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsPropertyEventCenterService extends ApiServiceBase {

    public abstract View createView(Activity activity, ViewGroup container, String homeId);

    public abstract void bindView(View localRoot, String homeId);

}
