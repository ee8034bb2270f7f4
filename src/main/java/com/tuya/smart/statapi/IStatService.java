/*
 * Declares the statistics service calls without implementing them: a tagged event with a parameter
 * map, a typed event with key, extra object and two maps, an auto-track call, and flush.
 */
package com.tuya.smart.statapi;

import java.util.Map;

import unnamed.MethodOnlyAnnotation;
import unnamed.InheritedMarker;

@InheritedMarker
public interface IStatService {
    @MethodOnlyAnnotation
    void event(String tag, Map<String, Object> params);

    @MethodOnlyAnnotation
    void eventTrack(int eventType, String domainKey, Object ext, Map<String, Object> extInfo, Map<String, Object> roundFilters);

    @MethodOnlyAnnotation
    void flush();

    @MethodOnlyAnnotation
    void eventAutoTrack(Map<String, Object> extInfo, Map<String, Object> roundFilters);

}
