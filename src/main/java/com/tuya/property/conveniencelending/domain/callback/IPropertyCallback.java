/*
 * Callback with no result: success, or failure carrying code and message.
 */
package com.tuya.property.conveniencelending.domain.callback;

public interface IPropertyCallback {
    public void onSuccess();

    public void onFailure(String code, String error);
}
