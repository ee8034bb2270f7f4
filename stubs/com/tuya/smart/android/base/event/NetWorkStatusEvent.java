// Stand-in for the SDK's network event subscriber (com.tuya.smart.android.base.event.NetWorkStatusEvent).
package com.tuya.smart.android.base.event;

public interface NetWorkStatusEvent {
    void onEvent(NetWorkStatusEventModel eventModel);
}
