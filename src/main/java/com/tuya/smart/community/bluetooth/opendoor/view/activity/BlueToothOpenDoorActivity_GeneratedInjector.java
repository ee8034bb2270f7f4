/*
 * Declares the single hook through which a generated component injects dependencies into
 * BlueToothOpenDoorActivity.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.activity;

public interface BlueToothOpenDoorActivity_GeneratedInjector {
  void inject(BlueToothOpenDoorActivity blueToothOpenDoorActivity);
}
