/*
 * Lets a subclass produce values through a callback. attach wraps the incoming observer in an
 * ObserverWrapper and passes it to the subclass's call; each emit on that wrapper goes straight to
 * the observer's push. The subclass sees only the wrapper, never the observer itself. The
 * wrapper's constructor is package-private, so code outside this package gets wrappers only
 * through call. The wrapper holds no state besides the observer, so nothing limits how many times,
 * or from which thread, emit is called.
 */
package com.tuya.smart.asynclib.rx.Attaches;

import com.tuya.smart.asynclib.rx.Observer;
import com.tuya.smart.asynclib.rx.OnAttach;

import unnamed.Tracer;

public abstract class CallAttach<T> implements OnAttach<T> {

    /**
     * Final, so every subclass goes through the wrapping step; a subclass supplies values by
     * implementing call, not by overriding attach.
     */
    @Override
    public final void attach(Observer<? super T> observer) {
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        // A new wrapper is made on each attach, so two attaches with different observers never
        // share one. A null observer is stored as is and only fails later, at the first emit.
        call(new ObserverWrapper<>(observer));
        Tracer.traceCode(0);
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
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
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
        Tracer.trace();
        Tracer.traceCode(0);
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
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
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
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
    }

    /**
     * Public so subclasses can name it in call's signature, but only this package can construct
     * it.
     */
    public static class ObserverWrapper<T> {
        /**
         * Set once in the constructor and never reassigned in the shown code.
         */
        private Observer<? super T> observer;
        ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }
        /**
         * Each call forwards exactly one value with no buffering or filtering, so a value emitted
         * after call returns still reaches the observer.
         */
        public void emit(T value) {
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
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
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceCode(0);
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
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            Tracer.traceCode(0);
            observer.push(value);
        }
    }

    /**
     * Runs synchronously inside attach, so any exception thrown here leaves attach unfinished.
     */
    public abstract void call(ObserverWrapper<T> observer);
}
