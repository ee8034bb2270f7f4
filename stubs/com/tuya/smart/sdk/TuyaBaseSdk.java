// Stand-in for the vendor SDK entry (com.tuya.smart.sdk.TuyaBaseSdk): the application, the event bus (the one
// TuyaSdk.getEventBus() gives), and whether the account is a foreign (outside the home region) one; the data
// folder's user.json may say so with "foreign":true.
package com.tuya.smart.sdk;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.api.MicroContext;

public final class TuyaBaseSdk {
    private TuyaBaseSdk() {
    }

    public static Application getApplication() {
        return MicroContext.getApplication();
    }

    public static EventBus getEventBus() {
        return TuyaSdk.getEventBus();
    }

    public static boolean isForeignAccount() {
        String user = CloudData.read("user.json");
        if (user == null) {
            return false;
        }
        JSONObject json = JSON.parseObject(user);
        return json != null && json.getBooleanValue("foreign");
    }
}
