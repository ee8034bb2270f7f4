package com.tuya.smart.home.theme.api

/**
 * Works out a themed property value (a colour...) for AbsHomeThemeService.applyTheme.
 */
interface PropertyTransformer<T>
