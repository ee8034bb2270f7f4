/*
 * Creates one PatrolServiceImpl with each manager and returns that same instance from every
 * getPropertyPatrolManager call, so its callers share one service.
 */
package com.tuya.property.sdk.android.patrol.plugin;

import com.tuya.property.android.patrol.api.ITuyaPropertyPatrolManagerPlugin;
import com.tuya.property.android.patrol.api.ITuyaPropertyPatrolService;
import com.tuya.property.sdk.android.patrol.PatrolServiceImpl;

public class TuyaPropertyPatrolManagerPlugin implements ITuyaPropertyPatrolManagerPlugin {
    private final ITuyaPropertyPatrolService patrolService = new PatrolServiceImpl();

    @Override
    public ITuyaPropertyPatrolService getPropertyPatrolManager() {
        return patrolService;
    }
}
