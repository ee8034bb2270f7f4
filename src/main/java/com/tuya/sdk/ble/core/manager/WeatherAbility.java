/*
 * An enum singleton that fetches weather as a raw string, either for a latitude/longitude pair or
 * for a home and device. Each request goes to a caller-installed provider if one is set, and
 * otherwise to a WeatherBusiness request. The providers live in shared public fields set through
 * setLocationWeather and setHomeWeather, so every user of INSTANCE sees the same choice. Results
 * and errors reach the caller only through the ITuyaResultCallback, and rejected input returns
 * without calling it.
 */
package com.tuya.sdk.ble.core.manager;

import android.text.TextUtils;

import com.tuya.sdk.bluetooth.WeatherBusiness;
import com.tuya.smart.android.ble.api.IGetCustomHomeWeather;
import com.tuya.smart.android.ble.api.IGetCustomLocationWeather;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

/**
 * As the only constant, INSTANCE holds the provider fields as process-wide state shared by every
 * caller.
 */
public enum WeatherAbility {
    INSTANCE;

    public static final String TAG = "WeatherAbility";
    /**
     * When null, getWeatherByHome falls back to its built-in request; setHomeWeather replaces it.
     */
    public IGetCustomHomeWeather iGetHomeWeather;
    public IGetCustomLocationWeather iGetLocationWeather;

    WeatherAbility() {
    }

    /**
     * A null or empty latitude, or a null callback, returns silently and the callback is never
     * invoked. The longitude is not checked and is passed on exactly as given.
     */
    public void getCurrentLocationWeathers(String latitude, String longitude, final ITuyaResultCallback<String> iTuyaResultCallback) {
        if (TextUtils.isEmpty(latitude)) {
            return;
        } else if (iTuyaResultCallback == null) {
            return;
        } else {
            // The provider field is read on every call, so installing or clearing a provider
            // affects only calls made afterwards.
            if (iGetLocationWeather != null) {
                iGetLocationWeather.getLocationWeather(latitude, longitude, iTuyaResultCallback);
            } else {
                // No custom provider set: fall back to the built-in request
                new WeatherBusiness().requestLocationWeather(latitude, longitude, new Business.ResultListener() {
                    public void handleSuccess(BusinessResponse businessResponse, String result, String apiName) {
                        String message = "[getCurrentLocationWeathers] bizResult:" + result;
                        iTuyaResultCallback.onSuccess(result);
                    }

                    // Reports the error code and message taken from the response; the result
                    // string is not used.
                    public void handleError(BusinessResponse businessResponse, String result, String apiName) {
                        String message = "[getCurrentLocationWeathers] getCurrentLocationWeathers error, api:" + apiName
                                + ",ErrorMsg:" + businessResponse.getErrorMsg();
                        iTuyaResultCallback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(BusinessResponse businessResponse, Object obj, String apiName) {
                        // The payload is cast to String, so a non-String payload throws
                        // ClassCastException before the callback runs, while a null payload
                        // reaches onSuccess as null.
                        handleSuccess(businessResponse, (String) obj, apiName);
                    }

                    @Override
                    public void onFailure(BusinessResponse businessResponse, Object obj, String apiName) {
                        handleError(businessResponse, (String) obj, apiName);
                    }
                });
            }
        }
    }

    /**
     * Same contract as the location lookup: an empty homeId or a null callback returns without any
     * callback, and devId is forwarded unchecked.
     */
    public void getWeatherByHome(String homeId, String devId, final ITuyaResultCallback<String> iTuyaResultCallback) {
        if (TextUtils.isEmpty(homeId)) {
            return;
        } else if (iTuyaResultCallback == null) {
            return;
        } else {
            if (this.iGetHomeWeather != null) {
                this.iGetHomeWeather.getHomeWeather(homeId, devId, iTuyaResultCallback);
            } else {
                // No custom provider set: fall back to the built-in request
                new WeatherBusiness().requestHomeWeather(homeId, devId, new Business.ResultListener() {
                    public void handleSuccess(BusinessResponse businessResponse, String result, String apiName) {
                        String message = "[getWeatherByHome] bizResult:" + result;
                        iTuyaResultCallback.onSuccess(result);
                    }

                    public void handleError(BusinessResponse businessResponse, String result, String apiName) {
                        String message = "[getWeatherByHome] getActivatorLocationWeathers error, api:" + apiName
                                + ",ErrorMsg:" + businessResponse.getErrorMsg();
                        iTuyaResultCallback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(BusinessResponse businessResponse, Object obj, String apiName) {
                        handleSuccess(businessResponse, (String) obj, apiName);
                    }

                    @Override
                    public void onFailure(BusinessResponse businessResponse, Object obj, String apiName) {
                        handleError(businessResponse, (String) obj, apiName);
                    }
                });
            }
        }
    }

    /**
     * Passing null clears the custom provider and restores the built-in request for later location
     * lookups.
     */
    public void setLocationWeather(IGetCustomLocationWeather iGetCustomLocationWeather) {
        this.iGetLocationWeather = iGetCustomLocationWeather;
    }

    /**
     * Passing null clears the custom provider, so later home lookups use the built-in request
     * again.
     */
    public void setHomeWeather(IGetCustomHomeWeather iGetCustomHomeWeather) {
        this.iGetHomeWeather = iGetCustomHomeWeather;
    }
}
