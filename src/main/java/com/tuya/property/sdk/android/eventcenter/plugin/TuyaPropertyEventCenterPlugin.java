/*
 * Supplies event-center services through the ITuyaPropertyEventCenterPlugin interface.
 */
package com.tuya.property.sdk.android.eventcenter.plugin;

import com.tuya.property.android.eventcenter.api.ITuyaPropertyEventCenterPlugin;
import com.tuya.property.android.eventcenter.api.ITuyaPropertyEventService;
import com.tuya.property.sdk.android.eventcenter.EventCenterServiceImpl;

public class TuyaPropertyEventCenterPlugin implements ITuyaPropertyEventCenterPlugin {

    @Override
    public ITuyaPropertyEventService getTuyaPropertyEventCenterInstance() {
        // Builds a new EventCenterServiceImpl on each call, so callers never share one through
        // this method.
        return new EventCenterServiceImpl();
    }
}
