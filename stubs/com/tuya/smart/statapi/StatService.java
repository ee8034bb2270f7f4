// Stand-in for the vendor statistics service (com.tuya.smart.statapi.StatService): J(eventId, values) records an
// event. No implementation is registered.
package com.tuya.smart.statapi;

import com.tuya.smart.api.service.ApiServiceBase;

import java.util.Map;

public abstract class StatService extends ApiServiceBase {
    public abstract void J(String eventId, Map<String, String> values);
}
