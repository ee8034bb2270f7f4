package com.tuya.smart.messagepush;

/** The wearable notice bridge: relays the phone's notices (calls, messages, music, volume) to the wearables. */
public interface IMessagePushManager {
}
