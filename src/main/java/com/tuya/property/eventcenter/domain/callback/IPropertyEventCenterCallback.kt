/*
 * Reports completion of an event-center call that returns no value, or a failure code with
 * optional detail text.
 */
package com.tuya.property.eventcenter.domain.callback

interface IPropertyEventCenterCallback {
    fun onSuccess()
    fun onFailure(code: String, detail: String?)
}
