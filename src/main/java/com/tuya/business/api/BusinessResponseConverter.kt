/*
 * Turns a BusinessResponse into the value a service method returns. convert chooses a path from
 * the declared return type: an ApiResult type goes through toResult, which returns failures as
 * values, and any other type goes through parseOrThrow, which throws them. On both paths, a
 * response whose isSuccess is false becomes a BusinessApiException carrying its error code and
 * message. Otherwise the result is parsed with fastjson, and a parse exception becomes a
 * WrappedException.
 */
package com.tuya.business.api

import com.alibaba.fastjson.JSON
import com.tuya.smart.android.network.http.BusinessResponse
import unnamed.ApiException
import unnamed.BusinessApiException
import unnamed.WrappedException
import unnamed.getTypeArgumentUpperBound
import unnamed.toRawClass
import java.lang.reflect.Type

internal class BusinessResponseConverter : ResponseConverter {
    private fun toResult(response: BusinessResponse, type: Type): ApiResult<*> {
        return if (!response.isSuccess) {
            com.tuya.retrofitx.core.utils.Casts.uncheckedCast<ApiResult<*>>(
                ApiResult.failure<Any>(BusinessApiException(response.errorCode, response.errorMsg))
            )
        } else {
            try {
                com.tuya.retrofitx.core.utils.Casts.uncheckedCast<ApiResult<*>>(
                    ApiResult.success(JSON.parseObject<Any>(response.result, type))
                )
            } catch (e: Exception) {
                // A parse failure becomes a failed ApiResult instead of escaping the call.
                com.tuya.retrofitx.core.utils.Casts.uncheckedCast<ApiResult<*>>(ApiResult.failure<Any>(WrappedException(e)))
            }
        }
    }

    @Throws(ApiException::class)
    private fun <T> parseOrThrow(response: BusinessResponse, type: Type): T {
        return if (response.isSuccess) {
            try {
                JSON.parseObject<T>(response.result, type)
            } catch (e: Exception) {
                throw WrappedException(e)
            }
        } else {
            throw BusinessApiException(response.errorCode, response.errorMsg)
        }
    }

    override fun <T> convert(resp: BusinessResponse, type: Type): T {
        // an ApiResult return type receives failures as a value instead of an exception
        return if (type.toRawClass() == ApiResult::class.java) {
            // The payload is parsed as the type argument's upper bound, so ApiResult<List<String>>
            // parses the result as List<String>.
            val safe2 =
                com.tuya.retrofitx.core.utils.Casts.uncheckedCast<T>(toResult(resp, type.getTypeArgumentUpperBound()))
            safe2
        } else {
            // Other return types parse with the full declared type, and failures reach the caller
            // as exceptions.
            parseOrThrow<T>(resp, type)
        }
    }
}
