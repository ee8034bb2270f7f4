// Stand-in for the async library's Async (com.tuya.smart.asynclib.Async): an Observable.
package com.tuya.smart.asynclib;

import com.tuya.smart.asynclib.rx.OnAttach;

public class Async<T> extends Action<T> {
    protected Async(OnAttach<T> source) {
        super(source);
    }
}
