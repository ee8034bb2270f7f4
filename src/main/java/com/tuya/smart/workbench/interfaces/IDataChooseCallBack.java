/*
 * Reports a chosen value of type T, or that choosing was cancelled.
 */
package com.tuya.smart.workbench.interfaces;

public interface IDataChooseCallBack<T> {

    void onChosen(T t);

    void cancel();
}
