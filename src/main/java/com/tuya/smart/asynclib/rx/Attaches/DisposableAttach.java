/*
 * Gates a subclass's subscription on the disposal state of its upstream. The constructor checks
 * whether the upstream is also a Disposable and, if so, keeps it as the source for isDisposed.
 * attach does nothing once that source reports disposed. Otherwise it calls subscribeActual with
 * either the observer itself or a DisposableObserver built around this object. When the upstream
 * is not a Disposable, isDisposed is always false and the observer is passed through unwrapped.
 */
package com.tuya.smart.asynclib.rx.Attaches;

import com.tuya.smart.asynclib.rx.Disposable;
import com.tuya.smart.asynclib.rx.Observer;
import com.tuya.smart.asynclib.rx.OnAttach;

import unnamed.DisposableObserver;
import unnamed.Tracer;

public abstract class DisposableAttach<T> implements OnAttach<T>, Disposable {

    /**
     * Raw type, so any OnAttach is accepted as upstream whatever its element type.
     */
    private OnAttach upstream;

    /**
     * Null means the upstream is not a Disposable, and this object can then never report itself
     * disposed.
     */
    private Disposable disposable;

    public DisposableAttach(OnAttach upstream) {
        this.upstream = upstream;
        // The cast is checked once here. If the upstream becomes Disposable later through some
        // other object, that change is not seen.
        this.disposable = upstream instanceof Disposable ? (Disposable) upstream : null;
    }

    /**
     * Final, so subclasses change only what subscribeActual does, not the disposal check ahead of
     * it.
     */
    @Override
    public final void attach(Observer<? super T> observer) {
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        // Disposal is checked once, at attach time. If the upstream is disposed after this point,
        // no later call is made to stop the subscription.
        if(!isDisposed()) {
            // With no disposable upstream there is nothing to tie the observer to, so it is handed
            // over directly.
            if(disposable == null) {
                subscribeActual(observer);
            } else {
                // The wrapper receives this object, so it is tied to the same disposal state that
                // isDisposed reports. Each value the subclass delivers arrives here and is
                // forwarded to the original observer.
                subscribeActual(new DisposableObserver<T>(this) {
                    @Override
                    protected void emit(T t) {
                        // The push comes first, so the value reaches the observer before anything
                        // else in this method runs.
                        observer.push(t);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.traceCode(0);
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.traceCode(0);
                        Tracer.trace();
                        Tracer.trace();
                        Tracer.traceCode(0);
                    }
                });
            }
        }
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
    }

    @Override
    public boolean isDisposed() {
        // Delegates to the upstream on every call rather than caching, so a later disposal
        // upstream shows here at once. For example, an upstream that was live at construction and
        // disposed afterwards makes this return true.
        return disposable == null ? false : disposable.isDisposed();
    }

    /**
     * 子类实际的订阅者调用
     * @param observer
     */
    protected abstract void subscribeActual(Observer<? super T> observer);
}
