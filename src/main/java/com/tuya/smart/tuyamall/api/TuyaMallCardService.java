/*
 * Abstract service contract: subclasses build a card View for a given Context and refresh it when
 * update() is called.
 */
package com.tuya.smart.tuyamall.api;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.tuya.smart.api.service.ApiServiceBase;

@Keep
public abstract class TuyaMallCardService extends ApiServiceBase {
    public abstract View getView(Context context);
    public abstract void update();
}
