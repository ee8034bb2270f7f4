/*
 * Listens for the permission UI's callbacks. onDismiss() and a() release BlePermissionChecker, and
 * b() only makes Tracer calls without releasing anything.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.activity

import com.tuya.smart.typermission.ui.callback.PermissionUIDismissListener
import unnamed.BlePermissionChecker
import unnamed.Tracer

class PermissionDismissHandler internal constructor() : PermissionUIDismissListener {

    /**
     * Performs the same release as onDismiss(), without its Tracer calls.
     */
    override fun a() {
        BlePermissionChecker.release()
    }

    /**
     * Does not release BlePermissionChecker; only Tracer calls run here.
     */
    override fun b() {
        Tracer.mark()
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
    }

    override fun onDismiss() {
        // The release runs first, so the checker is freed before any of the Tracer calls that
        // follow.
        BlePermissionChecker.release()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.markValue(0)
        Tracer.mark()
        Tracer.mark()
    }
}
