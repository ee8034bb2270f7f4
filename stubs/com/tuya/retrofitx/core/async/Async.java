// Stand-in for the vendor API-interface library (com.tuya.retrofitx.core.async.Async): a call that answers once,
// later, with a value or an error.
package com.tuya.retrofitx.core.async;

public interface Async<T> {
    void enqueue(Callback<T> callback);

    interface Callback<T> {
        void onSuccess(T value);

        void onFailure(Throwable error);
    }
}
