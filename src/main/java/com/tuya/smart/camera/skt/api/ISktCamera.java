/*
 * Contract for one camera: dispatch an event with parameters and a completion callback, query
 * chosen statuses, bind a view object, and add or remove task observers.
 */
package com.tuya.smart.camera.skt.api;

import java.util.List;
import java.util.Map;

public interface ISktCamera {

    void dispatchEvent(TYCameraEvent event, Map<String, Object> params, boolean ignoreDuplicateEvent, TYCameraTaskCallback callback);

    Map<TYCameraStatus, Object> getCameraStatus(List<TYCameraStatus> cameras);

    void bindCameraView(Object view);

    void addTaskObserver(TYCameraTaskObserver observer);

    void removeTaskObserver(TYCameraTaskObserver observer);
}
