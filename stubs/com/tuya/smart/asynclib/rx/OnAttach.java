// Stand-in for the async library's source (com.tuya.smart.asynclib.rx.OnAttach): an observer attaches to it.
package com.tuya.smart.asynclib.rx;

public interface OnAttach<T> {
    void attach(Observer<? super T> observer);
}
