package com.tuya.smart.device.list.api.bean;

/**
 * The monitor part of a device-list row (a camera card's picture), as the diff log prints it.
 */
public class MonitorUIBean {
}
