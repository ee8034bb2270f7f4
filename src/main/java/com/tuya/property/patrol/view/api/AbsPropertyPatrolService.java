package com.tuya.property.patrol.view.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.smart.api.service.ApiServiceBase;

/**
 * The patrol card of the home page: pending picture or video patrol tasks of a community.
 */
public abstract class AbsPropertyPatrolService extends ApiServiceBase {

    public abstract View createView(Activity activity, ViewGroup parent, String communityId, boolean isVideo);

    public abstract void bindView(View rootView, String communityId, boolean isVideo);
}
