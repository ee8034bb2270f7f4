package com.tuya.smart.ipc.panel.api.playback.service;

/**
 * The name a replacement playback service registers under.
 */
public abstract class AbsPlayBackPanelMicroService implements IPlayBackPanelMicroService {
}
