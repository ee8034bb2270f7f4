// Stand-in for the vendor push statistics (com.tuya.smart.pushcenter.track.PushTrackStatHelper): a registered
// channel is recorded as the stats event "push_register" through StatService when one is registered.
package com.tuya.smart.pushcenter.track;

import com.tuya.smart.api.service.ServiceFinder;
import com.tuya.smart.statapi.StatService;

import java.util.HashMap;
import java.util.Map;

public final class PushTrackStatHelper {
    private PushTrackStatHelper() {
    }

    public static void trackRegister(String token, String provider) {
        StatService statService = ServiceFinder.getInstance().findService(StatService.class.getName());
        if (statService != null) {
            Map<String, String> values = new HashMap<>();
            values.put("token", token);
            values.put("provider", provider);
            statService.J("push_register", values);
        }
    }
}
