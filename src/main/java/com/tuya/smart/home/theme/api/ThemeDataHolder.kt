package com.tuya.smart.home.theme.api

/**
 * Hands the home theme now in force (null when none).
 */
interface ThemeDataHolder {
    fun getHomeTheme(): HomeTheme?
}
