/*
 * Ties a subscription to an Android Lifecycle. The object itself is an AtomicBoolean flag: false
 * means live, and true means disposed. The constructor registers a lifecycle observer that sets
 * the flag on ON_DESTROY. attach subscribes to the upstream only while the flag is false, wrapping
 * the observer in a DisposableObserver that is given this object. isDisposed reads the same flag.
 */
package com.tuya.smart.asynclib.rx.Attaches;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tuya.smart.asynclib.rx.Disposable;
import com.tuya.smart.asynclib.rx.Observer;
import com.tuya.smart.asynclib.rx.OnAttach;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DisposableObserver;
import unnamed.Tracer;

/**
 * Extending AtomicBoolean makes the disposal flag this object itself, starting at false, so
 * lifecycle callbacks and attach callers share it with atomic reads and writes.
 */
public class LifecycleAttachDisposable<T> extends AtomicBoolean implements OnAttach<T>, Disposable {

    /**
     * Protected, so subclasses can reach the upstream directly.
     */
    protected OnAttach upstream;

    public LifecycleAttachDisposable(OnAttach upstream, Lifecycle lifecycle) {
        this.upstream = upstream;
        // Field initializers run before this constructor body, so lifecycleObserver is already set
        // when it is registered here.
        lifecycle.addObserver(lifecycleObserver);
    }


    @Override
    public void attach(Observer<? super T> observer) {
        // The flag is read only at attach time. A destroy that comes later flips the flag but does
        // not undo a subscription already made.
        if(!get()) {
            // Passing this as the disposable lets the wrapper see the same flag that the lifecycle
            // callback sets.
            upstream.attach(new DisposableObserver<T>(this) {
                @Override
                protected void emit(T t) {
                    observer.push(t);
                }
            });
        }
    }

    // Marks this attach as disposed once the lifecycle is destroyed
    private LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event e) {
            // Every event other than ON_DESTROY leaves the flag unchanged, including ON_STOP and
            // ON_PAUSE.
            if(e == Lifecycle.Event.ON_DESTROY) {
                // The flag moves only from false to true, and nothing in this class sets it back.
                // A second ON_DESTROY therefore changes nothing.
                LifecycleAttachDisposable.this.compareAndSet(false, true);
            }
            Tracer.trace();
            Tracer.trace();
            Tracer.traceCode(0);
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
            Tracer.trace();
            Tracer.traceCode(0);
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
            Tracer.traceCode(0);
            Tracer.trace();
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
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.traceCode(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
        }
    };

    @Override
    public boolean isDisposed() {
        // A plain read of the atomic flag, so a destroy on another thread is visible here.
        boolean disposed = get();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        return disposed;
    }
}
