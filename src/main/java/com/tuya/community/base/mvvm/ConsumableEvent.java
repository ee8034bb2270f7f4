package com.tuya.community.base.mvvm;

/**
 * A value that LiveData may deliver again (to a new observer, after a configuration change) but that is to be
 * handled once: consume() gives it the first time and null afterwards.
 */
public class ConsumableEvent<T> {
    private final T content;
    private boolean consumed;

    public ConsumableEvent(T content) {
        this.content = content;
    }

    public synchronized T consume() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return content;
    }

    public T getData() {
        return content;
    }
}
