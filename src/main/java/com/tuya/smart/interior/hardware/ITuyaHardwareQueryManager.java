/*
 * Declares a factory that builds a hardware query object from a HardwareQueryConfig.
 */
package com.tuya.smart.interior.hardware;

import unnamed.HardwareQueryConfig;

public interface ITuyaHardwareQueryManager {

    ITuyaHardwareQuery newHardwareQueryInstance(HardwareQueryConfig param);
}
