/*
 * Receives results from IPostMan.onHandle as integer-keyed values.
 */
package com.tuya.smart.camera.skt.api.msg;

public interface HandleEventResultCallback {
    void onNext(int key, Object value);
}
