// Stand-in for the async library's observer (com.tuya.smart.asynclib.rx.Observer): receives the values pushed.
package com.tuya.smart.asynclib.rx;

public interface Observer<T> {
    void push(T value);
}
