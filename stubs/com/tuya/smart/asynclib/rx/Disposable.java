// Stand-in for the async library's disposable (com.tuya.smart.asynclib.rx.Disposable).
package com.tuya.smart.asynclib.rx;

public interface Disposable {
    boolean isDisposed();
}
