/*
 * Negative int result codes for timeout, cancellation and an event with no executor found.
 */
package com.tuya.smart.camera.skt.api;

public class SktCameraCode {
    public static final int TIME_OUT = -4001;
    public static final int CANCELLED = -4002;
    public static final int EVENT_EXECUTOR_NOT_FOUND = -4003;
}
