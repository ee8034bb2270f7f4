package com.syteno.stencil.location;

import android.content.Context;

import com.syteno.listener.ILocation;
import com.syteno.listener.ILocationManager;

import com.tuya.smart.api.service.ApiServiceBase;

/** Location through the phone's own location (android.location); found by its class name. */
public abstract class SystemLocationService extends ApiServiceBase {
    public abstract ILocation createLocation(Context context, ILocationManager manager);
}
