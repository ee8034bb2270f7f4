package com.tuya.smart.device.list.api.bean;

/**
 * What changed between two versions of a device-list row, as the diff log prints it.
 */
public class DiffExtra {
}
