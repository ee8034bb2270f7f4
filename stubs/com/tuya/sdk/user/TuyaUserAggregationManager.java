// Stand-in for the vendor user aggregation manager (com.tuya.sdk.user.TuyaUserAggregationManager).
package com.tuya.sdk.user;

import com.tuya.sdk.user.api.ITuyaUserAggregationPlugin;

public class TuyaUserAggregationManager implements ITuyaUserAggregationPlugin {
}
