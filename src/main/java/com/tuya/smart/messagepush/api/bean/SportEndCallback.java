/*
 * Passed to endRunning; run receives a SportLocationEvent.
 */
package com.tuya.smart.messagepush.api.bean;

public interface SportEndCallback {
    void run(SportLocationEvent event);
}
