// Stand-in for the async library's AsyncAction (com.tuya.smart.asynclib.AsyncAction): an Observable.
package com.tuya.smart.asynclib;

import com.tuya.smart.asynclib.rx.OnAttach;

public class AsyncAction<T> extends Async<T> {
    public AsyncAction(OnAttach<T> source) {
        super(source);
    }
}
