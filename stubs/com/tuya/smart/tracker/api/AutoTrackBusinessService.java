// Stand-in for the vendor auto-track service base (com.tuya.smart.tracker.api.AutoTrackBusinessService).
package com.tuya.smart.tracker.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AutoTrackBusinessService extends ApiServiceBase {
}
