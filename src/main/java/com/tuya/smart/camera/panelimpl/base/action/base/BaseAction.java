package com.tuya.smart.camera.panelimpl.base.action.base;

/**
 * An action of the camera panel, made by ActionHoldHelper from its class; it names itself and
 * gives the adapter that does its work.
 */
public abstract class BaseAction {
    public abstract String getActionName();

    public abstract BaseActionAdapter getActionAdapter();
}
