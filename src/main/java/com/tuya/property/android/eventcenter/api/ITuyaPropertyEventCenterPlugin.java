/*
 * Single accessor that hands out an ITuyaPropertyEventService implementation.
 */
package com.tuya.property.android.eventcenter.api;

public interface ITuyaPropertyEventCenterPlugin {
    ITuyaPropertyEventService getTuyaPropertyEventCenterInstance();
}
