// Stand-in for the device SDK's thing-model message type (com.tuya.smart.android.device.enums.TuyaSmartThingMessageType).
package com.tuya.smart.android.device.enums;

public enum TuyaSmartThingMessageType {
    PROPERTY, ACTION, EVENT
}
