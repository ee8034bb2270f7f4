package com.tuya.smart.ipc.panel.api.base.mircoservice;

import com.tuya.smart.api.MicroContext;

/**
 * Finds a panel micro-service: the one registered under the name of its abstract class, else a
 * new instance of the default implementation.
 */
public class MicroServiceHelper {
    private final Class<?> abstractService;
    private Class<?> defaultImpl;

    private MicroServiceHelper(Class<?> abstractService) {
        this.abstractService = abstractService;
    }

    public static MicroServiceHelper create(Class<?> abstractService) {
        return new MicroServiceHelper(abstractService);
    }

    public MicroServiceHelper setDefaultServiceImpl(Class<?> defaultImpl) {
        this.defaultImpl = defaultImpl;
        return this;
    }

    public <S> S getService(Class<S> type) {
        Object service = MicroContext.findService(abstractService.getName());
        if (type.isInstance(service)) {
            return type.cast(service);
        }
        try {
            return type.cast(defaultImpl.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no " + type.getName(), e);
        }
    }
}
