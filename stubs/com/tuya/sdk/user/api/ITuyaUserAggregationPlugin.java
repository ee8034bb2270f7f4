// Stand-in for the vendor user aggregation plugin type (com.tuya.sdk.user.api.ITuyaUserAggregationPlugin):
// its user core manager gives the signed-in user.
package com.tuya.sdk.user.api;

import com.tuya.smart.android.user.api.BaseUser;

public interface ITuyaUserAggregationPlugin {
    BaseUser getUserCoreManager();
}
