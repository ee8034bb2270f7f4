package com.tuya.smart.tuyamall.api;

/**
 * Marker interface that declares no methods, so any class can implement it.
 */
public interface IMallClickCallback {
}
