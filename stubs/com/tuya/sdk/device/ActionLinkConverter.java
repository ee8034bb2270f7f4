// Stand-in for the device SDK's action link converter (com.tuya.sdk.device.ActionLinkConverter): an action
// message passes the link filter with only the entries whose key is an action code of the link services.
package com.tuya.sdk.device;

import com.tuya.smart.sdk.bean.SyteNoThingAction;
import com.tuya.smart.sdk.bean.SyteNoThingServiceModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActionLinkConverter {

    public static Object convertToLinkParams(List<SyteNoThingServiceModel> services, Map<String, Object> map) {
        return convertFromLink(services, map);
    }

    public static Map<String, Object> convertFromLink(List<SyteNoThingServiceModel> services, Map<String, Object> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (SyteNoThingServiceModel service : services) {
            if (service.getActions() == null) {
                continue;
            }
            for (SyteNoThingAction action : service.getActions()) {
                if (map.containsKey(action.getCode())) {
                    out.put(action.getCode(), map.get(action.getCode()));
                }
            }
        }
        return out;
    }
}
