package unnamed;

import com.tuya.smart.asynclib.rx.Disposable;
import com.tuya.smart.asynclib.rx.Observer;

/**
 * An observer that passes values on (emit) only while its disposable is not disposed.
 */
public abstract class DisposableObserver<T> implements Observer<T> {
    private final Disposable disposable;

    public DisposableObserver(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void push(T value) {
        if (!disposable.isDisposed()) {
            emit(value);
        }
    }

    protected abstract void emit(T t);
}
