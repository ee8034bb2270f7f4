// Stand-in for the SDK's device added/removed event (com.tuya.smart.interior.event.DummyContentFactory):
// type 0 = added, 1 = removed.
package com.tuya.smart.interior.event;

public class DummyContentFactory {
    public final int type;
    public final String devId;

    public DummyContentFactory(int type, String devId) {
        this.type = type;
        this.devId = devId;
    }
}
