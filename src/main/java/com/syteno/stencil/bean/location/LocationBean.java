package com.syteno.stencil.bean.location;

/** A place the location services found. */
public class LocationBean {
}
