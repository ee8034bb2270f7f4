// Stand-in for the vendor network-audit service (com.tuya.smart.android.network.audit.api.AbsDomainReportEventService):
// report(host, params, a, b) records a request to a refused domain. No implementation is registered.
package com.tuya.smart.android.network.audit.api;

import com.tuya.smart.api.service.ApiServiceBase;

import java.util.Map;

public abstract class AbsDomainReportEventService extends ApiServiceBase {
    public abstract void report(String host, Map<String, Object> params, int a, int b);
}
