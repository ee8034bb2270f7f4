/*
 * Receives a single value of type T and returns nothing.
 */
package com.tuya.smart.ipc.panel.api.base.basemvp.callback;

public interface BaseConsumer<T> {
    void accept(T value);
}
