/*
 * Holds the three values of a QR-code authorization request: a nullable country code, a nullable
 * token and a non-null numeric home id, each seeded from the constructor argument of the same
 * name. All three are mutable. Only countryCode has a custom setter, while token and homeId have
 * custom getters only, so assigning to them uses the default setter that just stores the value.
 * Every custom accessor runs a fixed sequence of Tracer.pulse calls, some with the argument 0 and
 * some with none, around the read or write of the backing field. No accessor checks or converts
 * its value, so null or empty strings and any Long, including zero or negative, pass through
 * unchanged. The class is open, but its properties are final and cannot be overridden.
 */
package com.tuya.smart.login.skt.api.entity

import unnamed.Tracer

/**
 * The constructor parameters are plain parameters, not properties. Kotlin property initializers
 * write straight to the backing fields, so building an instance does not go through the custom
 * countryCode setter and runs none of its pulse calls.
 */
open class QRCodeAuthRequestEntity constructor(countryCode: String?, homeId: Long, token: String?) {
    /**
     * Starts with the constructor value. After construction, every read and every assignment goes
     * through the custom getter and setter below.
     */
    var countryCode: String? = countryCode
        get() {
            // The pulse calls run before the field is read, so the value returned is whatever the
            // field holds once they finish. If any call throws, the exception propagates and no
            // country code is returned.
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            return field
        }
        set(value) {
            // Pulse calls run both before and after the store. If a call before the assignment
            // throws, the old country code stays in place. If a call after it throws, the new
            // value is already stored even though the setter did not complete.
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse();
            // This is the only write to the backing field in the setter. The value is stored
            // exactly as given, with no null, empty or format check.
            field = value
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
        }
    /**
     * There is no custom setter, so assignments store the value directly. Only reads run pulse
     * calls.
     */
    var token: String? = token
        get() {
            // The field is captured before the pulse calls, so the token returned is the one held
            // when the getter was entered, even though it is handed back only after every call
            // completes. A throw from any call discards it.
            val result = field
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            return result
        }
    /**
     * This is a non-null Long with the default setter. Zero, negative and very large ids are
     * stored like any other value.
     */
    var homeId: Long = homeId
        get() {
            // This follows the same capture-then-pulse order as token. The result is read first,
            // so the returned id is the value present on entry, and an exception from a pulse call
            // still prevents it from being returned.
            val result = field
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            return result
        }
}
