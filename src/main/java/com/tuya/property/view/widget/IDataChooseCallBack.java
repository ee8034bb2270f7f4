/*
 * Callback that receives the value the user picked from a chooser.
 */
package com.tuya.property.view.widget;

public interface IDataChooseCallBack<T> {
    void onDataChosen(T data);
}
