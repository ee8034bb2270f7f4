// Stand-in for the vendor web-container service (com.tuya.smart.webcontainer_api.WebContainerService):
// I() lists the listeners told of each page's load events. No implementation is registered.
package com.tuya.smart.webcontainer_api;

import com.tuya.smart.api.service.ApiServiceBase;

import java.util.List;

public abstract class WebContainerService extends ApiServiceBase {
    public abstract List<UrlActiveListener> I();
}
