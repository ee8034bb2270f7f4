/*
 * Holds a single nullable application name, seeded from the constructor argument. Both its getter
 * and its setter run fixed sequences of Tracer.pulse calls around the backing field. The property
 * name is written in backticks, which Kotlin allows for any identifier; since the name is an
 * ordinary one, callers refer to it as applicationName without backticks. Nothing checks the
 * value, so null and empty names are stored and returned unchanged.
 */
package com.tuya.smart.login.skt.api.entity

import unnamed.Tracer

/**
 * The class is open and has one constructor parameter that only initialises the property. That
 * initializer writes the backing field directly and does not run the custom setter.
 */
open class QRCodeInfoResponseEntity constructor(applicationName: String?) {
    var `applicationName`: String? = applicationName
        get() {
            // The field is captured first and returned after the pulse calls, so the name returned
            // is the one present when the getter was entered. An exception from any call means
            // nothing is returned.
            val result = field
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
            Tracer.pulse(0);
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            return result
        }
        set(value) {
            // Six pulse calls run before the store and the rest run after it. A throw in the first
            // group leaves the old name in place. A throw in the second group leaves the new name
            // already stored, even though the setter fails.
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse(0);
            // Stores the value unchanged, with no null or empty check.
            field = value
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
            Tracer.pulse(0);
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
            Tracer.pulse(0);
            Tracer.pulse();
            Tracer.pulse();
            Tracer.pulse();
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
        }
}
