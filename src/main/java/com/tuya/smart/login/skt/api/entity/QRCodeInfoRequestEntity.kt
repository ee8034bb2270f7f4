/*
 * Carries the country code and token for a QR-code info request, both nullable and initialised
 * directly from the constructor arguments. Only countryCode has custom accessors, each running a
 * fixed sequence of Tracer.pulse calls, some with the argument 0 and some without. token is a
 * plain property whose default get and set touch the backing field directly. Neither property
 * validates its value, so null and empty strings are accepted as they are. Because the
 * initializers bypass the setter, the setter's pulse calls run only on later assignments, never
 * during construction.
 */
package com.tuya.smart.login.skt.api.entity

import unnamed.Tracer

open class QRCodeInfoRequestEntity constructor(countryCode: String?, token: String?) {
    var countryCode: String? = countryCode
        set(value) {
            // Every pulse call in this setter comes before the assignment. If one throws, the
            // previous country code is left unchanged and the new value is never stored.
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
            Tracer.pulse();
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
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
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
            Tracer.pulse();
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
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            // Stores the value as given, null included, once all the preceding calls have
            // returned.
            field = value
        }
        get() {
            // The field is read before the pulse calls, so the returned country code is the one
            // present on entry. A throw from any pulse call discards it and propagates to the
            // caller.
            val result = field
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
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
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse();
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
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            return result
        }
    /**
     * Uses the default accessors, so reads and writes involve no pulse calls and no checks.
     */
    var token: String? = token
}
