// Stand-in for the vendor business-inject holder under its short name (com.tuya.smart.businessinject.a):
// c() the holder, b() its home data, whose getGroupDeviceList(groupId) gives the devices of a group from
// <cloud.data>/group_devices.json ({"<group id>": [device, ...]}); no file or no such group gives null.
package com.tuya.smart.businessinject;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public final class a {
    private static final a INSTANCE = new a();

    public static final class HomeData {
        public List<DeviceBean> getGroupDeviceList(long groupId) {
            String text = CloudData.read("group_devices.json");
            JSONArray devices = text == null ? null : JSON.parseObject(text).getJSONArray(String.valueOf(groupId));
            return devices == null ? null : devices.toJavaList(DeviceBean.class);
        }
    }

    private final HomeData homeData = new HomeData();

    public static a c() {
        return INSTANCE;
    }

    public HomeData b() {
        return homeData;
    }
}
