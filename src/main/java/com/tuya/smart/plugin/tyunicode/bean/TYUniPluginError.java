package com.tuya.smart.plugin.tyunicode.bean;

/**
 * Errors a mini-app plugin reports back to the page.
 */
public enum TYUniPluginError {
    ACTIVITY_IS_INVALID,
    APP_NO_PERMISSION_ERROR,
    BASEKIT_MEDIA_INFO_PARSE_ERROR,
    INCORRECT_PARAM,
    INTERNAL_ERROR,
    LACK_OF_PARAM,
    MINIAPP_API_UNCONFIGURED,
    MINIAPP_DOMAIN_UNCONFIGURED,
    MINIAPP_INVALID_DOMAIN,
    UNDEFINED_SERVICE_ERROR
}
