// Stand-in for the device SDK's property link converter (com.tuya.sdk.device.PropertyLinkConverter): a property
// message passes the link filter with only the entries whose key is a property code of the link services.
package com.tuya.sdk.device;

import com.tuya.smart.sdk.bean.SyteNoThingProperty;
import com.tuya.smart.sdk.bean.SyteNoThingServiceModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PropertyLinkConverter {

    public static Object convertToLinkParams(List<SyteNoThingServiceModel> services, Map<String, Object> map) {
        return convertFromLink(services, map);
    }

    public static Map<String, Object> convertFromLink(List<SyteNoThingServiceModel> services, Map<String, Object> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (SyteNoThingServiceModel service : services) {
            if (service.getProperties() == null) {
                continue;
            }
            for (SyteNoThingProperty property : service.getProperties()) {
                if (map.containsKey(property.getCode())) {
                    out.put(property.getCode(), map.get(property.getCode()));
                }
            }
        }
        return out;
    }
}
