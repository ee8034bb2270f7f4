/*
 * Declares an abstract service on top of ApiServiceBase whose subclasses build map models from a
 * Context and a SafeHandler, one typed to a Fragment host and one to a View host.
 */
package com.tuya.smart.map;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.api.service.ApiServiceBase;
import com.tuya.smart.map.mvp.model.IMapModel;

public abstract class AbsHWmapService extends ApiServiceBase {
    public abstract IMapModel<Fragment> getFragmentMapModel(Context context, SafeHandler handler);

    public abstract IMapModel<View> getViewMapModel(Context context, SafeHandler handler);
}
