/*
 * Abstract service for a wearable's sport session, which SportStatusHandler looks up by class name
 * through the service finder; each call after start names the session by device id.
 */
package com.tuya.smart.messagepush.api;

import com.tuya.smart.api.service.ApiServiceBase;
import com.tuya.smart.messagepush.api.bean.SportEndCallback;
import com.tuya.smart.messagepush.api.bean.SportLocationCallback;
import com.tuya.smart.messagepush.api.bean.SportRequest;

/** Sport sessions that the phone tracks (location, distance, steps) for a wearable. */
public abstract class SportManagerService extends ApiServiceBase {
    public abstract void startRunning(SportRequest request, SportLocationCallback callback);

    public abstract void pauseRunning(String devId);

    public abstract void continueRunning(String devId);

    public abstract void endRunning(String devId, SportEndCallback callback);
}
