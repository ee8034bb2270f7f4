// Stand-in for the camera kit's event subscriber (com.tuya.smart.camera.utils.event.CameraNotifyEvent).
package com.tuya.smart.camera.utils.event;

import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;

public interface CameraNotifyEvent {
    void onEventMainThread(CameraNotifyModel model);
}
