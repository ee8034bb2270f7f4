// Stand-in for the vendor statistics service (com.tuya.smart.statapi.StatService): the app's IStatService calls
// under their SDK names; J(eventId, values), M(eventId, values), I(eventId), L(eventId, values),
// N(eventId, type, values), trackEvent(eventId[, values]) and logEvent(eventId, values) record an event
// through event(). RecordingStatService (registered in the service map) keeps what is recorded.
package com.tuya.smart.statapi;

import com.tuya.smart.api.service.ApiServiceBase;

import java.util.HashMap;
import java.util.Map;

public abstract class StatService extends ApiServiceBase implements IStatService {
    public void J(String eventId, Map<String, String> values) {
        event(eventId, values == null ? null : new HashMap<String, Object>(values));
    }

    public void M(String eventId, Map<String, ?> values) {
        event(eventId, values == null ? null : new HashMap<String, Object>(values));
    }

    public void I(String eventId) {
        event(eventId, null);
    }

    public void L(String eventId, Map<String, Object> values) {
        event(eventId, values == null ? null : new HashMap<String, Object>(values));
    }

    public void trackEvent(String eventId, Map<String, String> values) {
        J(eventId, values);
    }

    public void N(String eventId, String type, Map<String, Object> values) {
        event(eventId, values == null ? null : new HashMap<String, Object>(values));
    }
    // O(flag) and the full-link begin/track/end calls record nothing here.
    public void O(boolean flag) {
    }
    public void G(String linkId, Object tag, Map dataMap, Map extMap) {
    }
    public void Q(Object tag, Map dataMap, Map extMap) {
    }
    public void H(Object tag, Map dataMap, Map extMap) {
    }

    public void logEvent(String eventId, Map<String, String> values) {
        J(eventId, values);
    }

    public void trackEvent(String eventId) {
        J(eventId, null);
    }
}
