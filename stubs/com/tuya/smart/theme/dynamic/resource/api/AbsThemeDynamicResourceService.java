// Stand-in for the vendor dynamic-resource service (com.tuya.smart.theme.dynamic.resource.api), looked up by class name.
package com.tuya.smart.theme.dynamic.resource.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsThemeDynamicResourceService extends ApiServiceBase {
    public abstract void applyResource(String resource, boolean reset);
}
