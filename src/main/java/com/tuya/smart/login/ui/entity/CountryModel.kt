package com.tuya.smart.login.ui.entity

/**
 * The country an account belongs to: its phone code ("86") and its name.
 */
class CountryModel(val countryCode: String?, val countryName: String?)
