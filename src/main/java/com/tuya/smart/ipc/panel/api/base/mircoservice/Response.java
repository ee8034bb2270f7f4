package com.tuya.smart.ipc.panel.api.base.mircoservice;

/**
 * What a panel micro-service hands back: a flag and the object asked for.
 */
public class Response<T> {
    private final boolean success;
    private final T result;

    public Response(T result) {
        this(result != null, result);
    }

    public Response(boolean success, T result) {
        this.success = success;
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getResult() {
        return result;
    }
}
