/*
 * Generic callback handed the chosen item, typed as T.
 */
package com.tuya.property.eba.device.monitor.view.interfaces;

public interface IDialogItemChooseCallBack<T> {
    void onItemChoose(T item);
}
