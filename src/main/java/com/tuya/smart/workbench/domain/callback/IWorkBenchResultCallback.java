/*
 * Delivers an asynchronous result of type T, or an error code and message.
 */
package com.tuya.smart.workbench.domain.callback;

public interface IWorkBenchResultCallback<T> {

    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
