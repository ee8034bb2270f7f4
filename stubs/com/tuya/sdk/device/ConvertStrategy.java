// Stand-in for the device SDK's link-message conversion strategy (com.tuya.sdk.device.ConvertStrategy),
// implemented by the project's DefaultStrategy.
package com.tuya.sdk.device;

import java.util.Map;

public interface ConvertStrategy {
    Map<String, Object> buildParams(String code, Object value, String strategyValue);
}
