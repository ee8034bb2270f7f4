// Stand-in for the scene SDK's action service interface (com.tuya.smart.scene.api.service.IActionService).
package com.tuya.smart.scene.api.service;

public interface IActionService {
    void onDestroy();
}
