/*
 * Declares an empty interface; implementing it requires writing no methods.
 */
package com.tuya.smart.panel.ota.listener;

public interface OnFirmwareDownloadListener {
}
