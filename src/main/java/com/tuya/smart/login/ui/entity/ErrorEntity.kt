package com.tuya.smart.login.ui.entity

/**
 * An error for a login screen to show: the code and message the account service answered.
 */
class ErrorEntity(val errorCode: String?, val errorMsg: String?)
