package com.tuya.smart.ipc.panel.api.cloud.service;

/**
 * The name a replacement cloud panel service registers under.
 */
public abstract class AbsCloudPaneMicroService implements ICloudPaneMicroService {
}
