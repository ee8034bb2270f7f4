package com.tuya.component.base.skt

/** Why a call failed: the error code and message the cloud gave (either may be missing). */
data class Failure(val code: String?, val message: String?)
