package com.tuya.business.api

import com.tuya.smart.android.network.http.BusinessResponse
import java.lang.reflect.Type

/**
 * Turns a cloud answer into the value a service method returns.
 */
interface ResponseConverter {
    fun <T> convert(resp: BusinessResponse, type: Type): T
}
