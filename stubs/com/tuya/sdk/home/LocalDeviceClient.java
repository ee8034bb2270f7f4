// Stand-in for the home SDK's local device client (com.tuya.sdk.home.LocalDeviceClient): no local
// device list is kept here, so the request answers an error.
package com.tuya.sdk.home;

import com.tuya.sdk.home.bean.TuyaLocalDeviceListDataBean;

public class LocalDeviceClient {
    public void fetchLocalDeviceList(long homeId, ResultCallback<TuyaLocalDeviceListDataBean> callback) {
        callback.onError("-1", "no local device list");
    }
}
