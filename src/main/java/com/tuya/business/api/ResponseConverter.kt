package com.tuya.business.api

import com.tuya.smart.android.network.http.BusinessResponse
import java.lang.reflect.Type

/** Turns the cloud's answer into the value an API method returns. */
internal interface ResponseConverter {
    fun <T> convert(resp: BusinessResponse, type: Type): T
}
