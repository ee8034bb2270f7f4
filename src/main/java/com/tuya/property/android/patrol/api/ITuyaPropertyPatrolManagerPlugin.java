/*
 * Declares one accessor through which callers obtain an ITuyaPropertyPatrolService.
 */
package com.tuya.property.android.patrol.api;

public interface ITuyaPropertyPatrolManagerPlugin {
    ITuyaPropertyPatrolService getPropertyPatrolManager();
}
