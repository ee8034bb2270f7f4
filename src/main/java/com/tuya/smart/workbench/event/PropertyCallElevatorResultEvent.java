/*
 * Listener that receives an elevator-call outcome as a CallElevatorResultEventModel.
 */
package com.tuya.smart.workbench.event;

public interface PropertyCallElevatorResultEvent {

    void onEvent(CallElevatorResultEventModel result);
}
