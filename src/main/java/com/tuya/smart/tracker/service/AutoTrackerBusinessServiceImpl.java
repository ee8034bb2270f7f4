/*
 * Implements AutoTrackBusinessService without adding members, so it only inherits behavior.
 */
package com.tuya.smart.tracker.service;

import com.tuya.smart.tracker.api.AutoTrackBusinessService;

public class AutoTrackerBusinessServiceImpl extends AutoTrackBusinessService {
}
