// Stand-in for the vendor statistics SDK behind StatService: keeps the events it is given in memory (no upload).
package com.tuya.smart.statapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RecordingStatService extends StatService {
    /** One recorded event: its id (or tag) and values. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> values;

        Event(String id, Map<String, Object> values) {
            this.id = id;
            this.values = values;
        }
    }

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static List<Event> events() {
        return EVENTS;
    }

    @Override
    public void event(String tag, Map<String, Object> params) {
        EVENTS.add(new Event(tag, params));
    }

    @Override
    public void eventTrack(int eventType, String domainKey, Object ext, Map<String, Object> extInfo, Map<String, Object> roundFilters) {
        EVENTS.add(new Event(domainKey, extInfo));
    }

    @Override
    public void flush() {
    }

    @Override
    public void eventAutoTrack(Map<String, Object> extInfo, Map<String, Object> roundFilters) {
        EVENTS.add(new Event("auto", extInfo));
    }
}
