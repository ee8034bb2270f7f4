/*
 * Handles an EventMsg and reports results through HandleEventResultCallback, with a timeout.
 */
package com.tuya.smart.camera.skt.api.msg;

public interface IPostMan {

    long timeout();

    void onHandle(EventMsg mailMsg, HandleEventResultCallback callback);
}
