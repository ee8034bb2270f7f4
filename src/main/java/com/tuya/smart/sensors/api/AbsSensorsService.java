package com.tuya.smart.sensors.api;

import com.tuya.smart.api.service.ApiServiceBase;

/**
 * The sensors module's service, looked up by this class's name. No caller asks it for anything.
 */
public abstract class AbsSensorsService extends ApiServiceBase {
}
