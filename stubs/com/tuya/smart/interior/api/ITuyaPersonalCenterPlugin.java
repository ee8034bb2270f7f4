// Stand-in for the vendor personal-center plugin (com.tuya.smart.interior.api.ITuyaPersonalCenterPlugin):
// getPushInstance gives the push registration of this device (PushInstance).
package com.tuya.smart.interior.api;

public interface ITuyaPersonalCenterPlugin {
    PushInstance getPushInstance();
}
