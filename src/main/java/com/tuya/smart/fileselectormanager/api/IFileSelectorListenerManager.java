package com.tuya.smart.fileselectormanager.api;

/**
 * Declares no methods, so a reference of this type exposes only Object's methods.
 */
public interface IFileSelectorListenerManager {

}
