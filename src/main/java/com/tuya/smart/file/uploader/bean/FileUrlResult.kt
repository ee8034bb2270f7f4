/*
 * Holds a string-to-string map of signed URLs and a nullable expiration-time string, with @Keep so
 * code shrinking leaves the class in place. The signedUrls getter reads the field before a fixed
 * run of Tracer.trace and Tracer.traceLevel(0) calls, then returns what it read. The signedUrls
 * setter makes its Tracer calls first and assigns last. The expirationTime setter does the
 * reverse, assigning first and calling Tracer afterwards. The expirationTime getter is the default
 * one.
 */
package com.tuya.smart.file.uploader.bean

import androidx.annotation.Keep

import java.util.HashMap

import unnamed.Tracer

// Several accessors call Tracer around the field access.
@Keep
class FileUrlResult {

    /**
     * Starts as an empty HashMap and is non-null, so callers never need a null check. The getter
     * hands back the stored map itself, not a copy, so changes made through it alter this object.
     */
    var signedUrls : HashMap<String, String> = HashMap()
        get() {
            // The returned value is the one read here, before any Tracer call runs.
            val signedUrls = field
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            return signedUrls
        }
        set(value) {
            // All Tracer calls run before the assignment at the end, so if one throws, the field
            // keeps its previous map.
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            field = value
        }
    /**
     * Defaults to an empty string rather than null, though the type still accepts null. Reads go
     * through the default getter with no Tracer calls.
     */
    var expirationTime: String? = ""
        set(value) {
            // Assigning before the Tracer calls means the new value is already stored even if a
            // later call throws.
            field = value
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.traceLevel(0)
            Tracer.trace()
        }
}
