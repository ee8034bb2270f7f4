package com.tuya.property.view.widget;

import android.view.View;

/**
 * Supplies a view and reports choices made in it through a callback.
 */
public interface IViewProvider<T> {
    /*
    * get real view from this provider
    * */
    View getView();

    /*
     * set callback to pass chosen data to
     * */
    void setChooseCallBack(IDataChooseCallBack<T> cb);
}
