/*
 * Passed to startRunning; run receives SportLocationEvent updates.
 */
package com.tuya.smart.messagepush.api.bean;

public interface SportLocationCallback {
    void run(SportLocationEvent event);
}
