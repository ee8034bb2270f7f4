// Stand-in for the vendor personal-center plugin implementation (registered in assets/plugin_map.txt).
package com.tuya.smart.interior.api;

public class PersonalCenterPlugin implements ITuyaPersonalCenterPlugin {
    private final PushInstance push = new PushInstance();

    @Override
    public PushInstance getPushInstance() {
        return push;
    }
}
