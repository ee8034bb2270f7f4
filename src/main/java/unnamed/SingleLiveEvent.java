/*
 * Wraps each observer so that a value set here reaches observers once. All wrappers share one
 * pending flag, so across every registered observer only the first to run consumes a value.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData that passes each value set on it to observers only once.
 * */
public class SingleLiveEvent<T> extends androidx.lifecycle.MutableLiveData<T> {
    /**
     * Set by setValue and cleared by the first wrapper that delivers.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);
    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, (Observer<T>) t -> {
            // A value already consumed is not redelivered to observers registered later.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(@Nullable T t) {
        // Must precede super.setValue, which dispatches synchronously to observers.
        pending.set(true);
        super.setValue(t);
    }
}
