/*
 * Generic event-center callback that delivers a result of type T, or a failure code with optional
 * detail text.
 */
package com.tuya.property.eventcenter.domain.callback

interface IPropertyEventCenterResultCallback<T> {
    fun onSuccess(t: T)
    fun onFailure(code: String, detail: String?)
}
