// Stand-in for the async library's Action (com.tuya.smart.asynclib.Action): an Observable.
package com.tuya.smart.asynclib;

import com.tuya.smart.asynclib.rx.OnAttach;

public class Action<T> extends Observable<T> {
    protected Action(OnAttach<T> source) {
        super(source);
    }
}
