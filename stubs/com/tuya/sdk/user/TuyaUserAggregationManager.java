// Stand-in for the vendor user aggregation manager (com.tuya.sdk.user.TuyaUserAggregationManager): the user
// core manager is the user plugin registered for IBaseUser.
package com.tuya.sdk.user;

import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.user.api.ITuyaUserAggregationPlugin;
import com.tuya.smart.android.user.api.BaseUser;
import com.tuya.smart.android.user.api.IBaseUser;

public class TuyaUserAggregationManager implements ITuyaUserAggregationPlugin {
    @Override
    public BaseUser getUserCoreManager() {
        return (BaseUser) PluginManager.service(IBaseUser.class);
    }
}
