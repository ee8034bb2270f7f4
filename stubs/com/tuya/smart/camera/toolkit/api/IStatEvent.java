// Stand-in for the camera SDK's stat event interface (com.tuya.smart.camera.toolkit.api.IStatEvent).
package com.tuya.smart.camera.toolkit.api;

import java.util.Map;

public interface IStatEvent {
    void sendAPMLog(String key, Map map);
}
