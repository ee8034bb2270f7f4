package com.syteno.listener;

import com.syteno.stencil.bean.location.LocationBean;

/** Told of each fix of a location source. */
public interface ILocationManager {
    void onLocation(LocationBean locationBean);
}
