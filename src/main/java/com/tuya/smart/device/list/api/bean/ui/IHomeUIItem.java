package com.tuya.smart.device.list.api.bean.ui;

/**
 * A row shown in the home device list.
 */
public interface IHomeUIItem {
}
