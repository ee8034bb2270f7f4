/*
 * Abstract ApiServiceBase service whose subclasses must build an indicator View from a given
 * Context.
 */
package com.tuya.property.home.api;

import android.content.Context;
import android.view.View;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsPropertyHomeService extends ApiServiceBase {
    public abstract View getIndicatorView(Context context);
}
