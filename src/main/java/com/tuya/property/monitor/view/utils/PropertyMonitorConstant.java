/*
 * String keys shared across the property monitor module, held as interface constants; the first
 * two name flags for video click and landscape-only behaviour, and the rest name gateway,
 * community and device identifiers.
 */
package com.tuya.property.monitor.view.utils;

/**
 * Constant fields for property monitor module
 *
 */
public interface PropertyMonitorConstant {

    /**
     * 点击视频时是否跳转到大图
     */
    public static final String PROPERTY_FULLSCREEN_WHEN_CLICK = "fullscreen_when_click";
    /**
     * 是否链接设备前仅支持横屏
     */
    public static final String PROPERTY_VIDEO_LANDSCAPE_ONLY = "video_landscape_only";
    public static final String PROPERTY_GATEWAY_ID = "gateway_id";
    public static final String PROPERTY_COMMUNITY_ID = "community_id";
    public static final String PROPERTY_DEVICE_ID = "device_id";
    public static final String PROPERTY_DEVICE_NAME = "device_name";
}
