/*
 * A sealed result holds either a success value or a nullable error code and message, and inline
 * extensions test or branch on which case it is.
 */
package com.tuya.safety.compliance.base.bean

sealed class TuyaResult<out T> {
    class Success<out T> internal constructor(val data:T):TuyaResult<T>()
    /**
     * Typed as TuyaResult<Nothing>, so covariance lets one Failure stand in for any TuyaResult<T>.
     */
    class Failure internal constructor(val errorCode:String?, val errorMsg:String?):TuyaResult<Nothing>()
}


inline fun <T> TuyaResult<T>.isSuccess():Boolean =
    when(this){
        is TuyaResult.Success -> true
        else ->false
    }



inline fun <T> TuyaResult<T>.onFailure(failure: (String?, String?) -> Unit) {
    if(this is TuyaResult.Failure){
        failure(errorCode,errorMsg)
    }
}

inline fun <T> TuyaResult<T>.onSuccess(success: (T)-> Unit) {
    if(this is TuyaResult.Success){
        success(data)
    }
}
