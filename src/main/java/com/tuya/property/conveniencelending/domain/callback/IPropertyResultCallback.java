/*
 * Generic callback: success delivers typed result; failure carries code, message.
 */
package com.tuya.property.conveniencelending.domain.callback;

public interface IPropertyResultCallback<T> {
    public void onSuccess(T result);

    public void onFailure(String code, String error);
}
