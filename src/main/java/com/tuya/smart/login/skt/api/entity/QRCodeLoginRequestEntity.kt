/*
 * Carries a nullable country code and token, both taken from the constructor arguments.
 * countryCode is a plain property with default accessors. token has a default setter and a custom
 * getter that runs a fixed sequence of Tracer.pulse calls before returning the field. No value is
 * validated, so null and empty strings pass through.
 */
package com.tuya.smart.login.skt.api.entity

import unnamed.Tracer

open class QRCodeLoginRequestEntity constructor(countryCode: String?, token: String?) {
    var countryCode: String? = countryCode
    var token: String? = token
        get() {
            // Unlike the getters that capture the field first, this one reads it only after every
            // pulse call has finished. An exception from any call propagates and no token is
            // returned.
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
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
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            return field
        }
}
