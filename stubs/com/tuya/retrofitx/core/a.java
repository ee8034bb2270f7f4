// Stand-in for the vendor API-interface library (com.tuya.retrofitx.core; a is its shrunk adapter-factory base):
// create(type) gives an object of an annotated API interface whose every method call goes to the MethodService
// that the factory builds for that method (d), once per method.
package com.tuya.retrofitx.core;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class a {
    private final Map<Method, MethodService<?>> services = new ConcurrentHashMap<>();

    protected abstract MethodService<?> d(Method method);

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return services.computeIfAbsent(method, this::d).invoke(args == null ? new Object[0] : args);
        });
    }
}
