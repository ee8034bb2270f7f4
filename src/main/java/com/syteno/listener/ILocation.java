package com.syteno.listener;

import com.syteno.stencil.bean.location.LocationParam;

/** A running location source made by a location service. */
public interface ILocation {
    void start(LocationParam param);

    void stop();
}
