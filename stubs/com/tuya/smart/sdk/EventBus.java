// Stand-in for the event bus that TuyaSdk.getEventBus() gives: post(event) calls each registered subscriber's
// public onEvent/onEventMainThread method whose one parameter takes the event, on the caller's thread.
package com.tuya.smart.sdk;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final List<Object> subscribers = new ArrayList<>();
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void registerSticky(Object subscriber) {
        register(subscriber);
        List<Object> sticky;
        synchronized (this) {
            sticky = new ArrayList<>(stickyEvents.values());
        }
        for (Object event : sticky) {
            deliver(subscriber, event);
        }
    }

    /** The priority is not kept: subscribers hear an event in the order they registered. */
    public void registerSticky(Object subscriber, int priority) {
        registerSticky(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            deliver(subscriber, event);
        }
    }

    public void postSticky(Object event) {
        synchronized (this) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    private static void deliver(Object subscriber, Object event) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.getName().startsWith("onEvent") && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(subscriber, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }
}
