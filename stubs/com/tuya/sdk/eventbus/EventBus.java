// Stand-in for the vendor event bus under its own package (com.tuya.sdk.eventbus.EventBus): getDefault() is the
// one bus that TuyaSdk.getEventBus() gives, so both names reach the same subscribers.
package com.tuya.sdk.eventbus;

import com.tuya.smart.sdk.TuyaSdk;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        TuyaSdk.getEventBus().register(subscriber);
    }

    public void unregister(Object subscriber) {
        TuyaSdk.getEventBus().unregister(subscriber);
    }

    public void post(Object event) {
        TuyaSdk.getEventBus().post(event);
    }
}
