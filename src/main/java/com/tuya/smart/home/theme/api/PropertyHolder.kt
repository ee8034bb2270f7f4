package com.tuya.smart.home.theme.api

/**
 * Receives a themed property value from AbsHomeThemeService.applyTheme.
 */
interface PropertyHolder<T>
