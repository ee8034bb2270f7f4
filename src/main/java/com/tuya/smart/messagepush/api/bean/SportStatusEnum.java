/*
 * The two status changes a SportStatusEvent can ask for.
 */
package com.tuya.smart.messagepush.api.bean;

public enum SportStatusEnum {
    PAUSE,
    CONTINUE
}
