/*
 * Lists three Bluetooth visibility states, each paired with a fixed lowercase string that getDesc
 * returns.
 */
package com.tuya.smart.device.list.api.bean;

import unnamed.Tracer;

public enum BleOnlineStatus {
    /**
     * 不可见
     */
    INVISIBLE("invisible"),
    /**
     * 蓝牙在线
     */
    BLE_ONLINE("ble_online"),

    /**
     * 蓝牙不在线
     */
    BLE_OFFLINE("ble_offline");

    /**
     * Set only by the constructor, once per constant; no code here changes it afterwards.
     */
    private String desc;

    static {
        // Runs once during class initialization. Enum constants are initialized first in textual
        // order, so the three constants already exist when these Tracer calls run.
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.mark();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.mark();
        Tracer.mark();
    }

    BleOnlineStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
