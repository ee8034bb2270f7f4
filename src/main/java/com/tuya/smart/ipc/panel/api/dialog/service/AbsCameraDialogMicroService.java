package com.tuya.smart.ipc.panel.api.dialog.service;

/**
 * The name a replacement dialog service registers under.
 */
public abstract class AbsCameraDialogMicroService implements ICameraDialogMicroService {
}
