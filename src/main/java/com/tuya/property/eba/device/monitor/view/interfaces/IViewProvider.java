/*
 * Pairs a View with a T value, each fetched by its own call.
 */
package com.tuya.property.eba.device.monitor.view.interfaces;

import android.view.View;

//提供view和数据
public interface IViewProvider<T> {

    T provide();
    View getView();

}
