// Stand-in for the vendor user aggregation plugin type (com.tuya.sdk.user.api.ITuyaUserAggregationPlugin).
package com.tuya.sdk.user.api;

public interface ITuyaUserAggregationPlugin {
}
