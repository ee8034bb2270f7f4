package com.syteno.stencil.location;

import android.content.Context;

import com.syteno.listener.ILocation;
import com.syteno.listener.ILocationManager;

import com.tuya.smart.api.service.ApiServiceBase;

/** Location through Google's fused location; found by its class name. */
public abstract class GoogleLocationService extends ApiServiceBase {
    public abstract ILocation createLocation(Context context, ILocationManager manager);
}
