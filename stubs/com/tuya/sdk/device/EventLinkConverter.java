// Stand-in for the device SDK's event link converter (com.tuya.sdk.device.EventLinkConverter): an event
// message passes the link filter with only the entries whose key is an event code of the link services.
package com.tuya.sdk.device;

import com.tuya.smart.sdk.bean.SyteNoThingEvent;
import com.tuya.smart.sdk.bean.SyteNoThingServiceModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventLinkConverter {

    public static Map<String, Object> convertFromLink(List<SyteNoThingServiceModel> services, Map<String, Object> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (SyteNoThingServiceModel service : services) {
            if (service.getEvents() == null) {
                continue;
            }
            for (SyteNoThingEvent event : service.getEvents()) {
                if (map.containsKey(event.getCode())) {
                    out.put(event.getCode(), map.get(event.getCode()));
                }
            }
        }
        return out;
    }
}
