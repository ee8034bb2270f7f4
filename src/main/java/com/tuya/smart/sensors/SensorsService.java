/*
 * Concrete subclass of AbsSensorsService that adds no members and inherits everything.
 */
package com.tuya.smart.sensors;

import com.tuya.smart.sensors.api.AbsSensorsService;

public class SensorsService extends AbsSensorsService {

}
