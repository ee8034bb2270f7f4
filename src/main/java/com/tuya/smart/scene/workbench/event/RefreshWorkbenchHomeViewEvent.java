/*
 * A callback contract that receives a RefreshWorkbenchHomeViewEventModel through its single
 * onEvent method.
 */
package com.tuya.smart.scene.workbench.event;

public interface RefreshWorkbenchHomeViewEvent {

    void onEvent(RefreshWorkbenchHomeViewEventModel event);
}
