// Stand-in for the home plugin (com.tuya.smart.interior.api.ITuyaHomePlugin): the homes of the user.
package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.bean.HomeBean;

public interface ITuyaHomePlugin {
    HomeDataInstance getDataInstance();

    interface HomeDataInstance {
        HomeBean getHomeBean(long homeId);
    }
}
