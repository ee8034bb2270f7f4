// Stand-in for the async library's observable (com.tuya.smart.asynclib.Observable): runs its source on
// the executor given to subscribeOn/runOn (else at once) and hands each value to the observer on the
// executor given to observeOn/deliverOn (else on the emitting thread). h(observer) is subscribe(observer).
package com.tuya.smart.asynclib;

import com.tuya.smart.asynclib.rx.Observer;
import com.tuya.smart.asynclib.rx.OnAttach;

import java.util.concurrent.Executor;

public class Observable<T> {
    private final OnAttach<T> source;
    private Executor workOn;
    private Executor deliverOn;

    protected Observable(OnAttach<T> source) {
        this.source = source;
    }

    public static <T> AsyncAction<T> create(OnAttach<T> source) {
        return new AsyncAction<>(source);
    }

    public AsyncAction<T> subscribeOn(Executor executor) {
        workOn = executor;
        return (AsyncAction<T>) this;
    }

    public AsyncAction<T> observeOn(Executor executor) {
        deliverOn = executor;
        return (AsyncAction<T>) this;
    }

    public AsyncAction<T> runOn(Executor executor) {
        return subscribeOn(executor);
    }

    public AsyncAction<T> deliverOn(Executor executor) {
        return observeOn(executor);
    }

    public void subscribe(final Observer<? super T> observer) {
        final Executor out = deliverOn;
        final Observer<T> delivering = value -> {
            if (out == null) {
                observer.push(value);
            } else {
                out.execute(() -> observer.push(value));
            }
        };
        if (workOn == null) {
            source.attach(delivering);
        } else {
            workOn.execute(() -> source.attach(delivering));
        }
    }

    public void h(Observer<? super T> observer) {
        subscribe(observer);
    }
}
