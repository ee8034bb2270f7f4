/*
 * Single accessor that hands out an ITuyaPropertyAlertTask implementation.
 */
package com.tuya.property.android.alerttask.api;

public interface ITuyaPropertyAlertTaskPlugin {
    ITuyaPropertyAlertTask getAlertTaskInstance();
}
