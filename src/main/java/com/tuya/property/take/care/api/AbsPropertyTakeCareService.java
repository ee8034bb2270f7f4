/*
 * Abstract service contract for a take-care view: one method creates the view inside a parent for
 * an activity, and the other binds a view to a community id.
 */
package com.tuya.property.take.care.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsPropertyTakeCareService extends ApiServiceBase {
    public abstract View createTakeCareView(Activity activity, ViewGroup parent, String communityId);

    public abstract void bindTakeCareView(View view, String communityId);
}
