/*
 * Adapts Observer: the final push forwards each value to the subclass's onValue.
 */
package unnamed;

import com.tuya.smart.asynclib.rx.Observer;

public abstract class ValueObserver<T> implements Observer<T> {
    @Override
    public final void push(T t) {
        onValue(t);
    }

    public abstract void onValue(T t);
}
