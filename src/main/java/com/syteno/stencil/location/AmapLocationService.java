package com.syteno.stencil.location;

import android.content.Context;

import com.syteno.listener.ILocation;
import com.syteno.listener.ILocationManager;

import com.tuya.smart.api.service.ApiServiceBase;

/** Location through the Amap map kit's location; found by its class name. */
public abstract class AmapLocationService extends ApiServiceBase {
    public abstract ILocation createLocation(Context context, ILocationManager manager);
}
