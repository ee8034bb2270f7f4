// Stand-in for the SDK's weather requests (com.tuya.sdk.bluetooth.WeatherBusiness) that BLE devices get their
// weather from; answered by the cloud stand-in. No file of the first commit names these APIs: the names
// "m.weather.location.get" (params lat, lon) and "m.weather.home.get" (params homeId, devId) were chosen (README).
package com.tuya.sdk.bluetooth;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

public class WeatherBusiness extends Business {

    public void requestLocationWeather(String lat, String lon, Business.ResultListener<String> listener) {
        TuyaApiParams params = new TuyaApiParams("m.weather.location.get", "1.0");
        params.putPostData("lat", lat);
        params.putPostData("lon", lon);
        asyncRequest(params, String.class, listener);
    }

    public void requestHomeWeather(String homeId, String devId, Business.ResultListener<String> listener) {
        TuyaApiParams params = new TuyaApiParams("m.weather.home.get", "1.0");
        params.putPostData("homeId", homeId);
        params.putPostData("devId", devId);
        asyncRequest(params, String.class, listener);
    }
}
