// Stand-in for the vendor API-interface library (com.tuya.retrofitx.core.MethodService): runs one method of an API
// interface with the call's arguments.
package com.tuya.retrofitx.core;

public abstract class MethodService<R> {
    public abstract R invoke(Object[] args);
}
