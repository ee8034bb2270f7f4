package com.tuya.smart.device.list.api.bean;

/**
 * The recommended-scene part of a device-list row, as the diff log prints it.
 */
public class SceneRecommendUIBean {
}
