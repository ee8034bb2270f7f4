// Stand-in for the vendor ad module service (com.tuya.smart.advertisement.api.AbsAdvertisementService):
// G() = a network splash ad is configured, H(activity) = its view. No implementation is registered.
package com.tuya.smart.advertisement.api;

import android.app.Activity;

import com.tuya.smart.advertisement.api.view.IAdSplashView;
import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsAdvertisementService extends ApiServiceBase {
    public abstract boolean G();

    public abstract IAdSplashView H(Activity activity);
}
