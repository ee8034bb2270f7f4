// Stand-in for the vendor live bus (com.tuya.android.eventbus.TuyaLiveBus): named channels, and
// of(Interface) whose methods each return the channel named after the interface and the method.
package com.tuya.android.eventbus;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public final class TuyaLiveBus {
    private static final Map<String, TuyaLiveData<Object>> CHANNELS = new HashMap<>();

    private TuyaLiveBus() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> TuyaLiveData<T> with(String name, Class<T> type) {
        TuyaLiveData<Object> channel = CHANNELS.get(name);
        if (channel == null) {
            channel = new TuyaLiveData<>();
            CHANNELS.put(name, channel);
        }
        return (TuyaLiveData<T>) (TuyaLiveData<?>) channel;
    }

    public static synchronized void remove(String name) {
        CHANNELS.remove(name);
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(final Class<T> events) {
        return (T) Proxy.newProxyInstance(events.getClassLoader(), new Class<?>[]{events},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(events, args);
                    }
                    return with(events.getName() + "." + method.getName(), Object.class);
                });
    }
}
