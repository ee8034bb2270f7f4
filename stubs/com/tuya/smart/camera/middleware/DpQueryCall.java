// Stand-in for the camera SDK middleware's pending data-point query (com.tuya.smart.camera.middleware.DpQueryCall).
package com.tuya.smart.camera.middleware;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class DpQueryCall {
    final String dpCode;
    final Function2<String, Object, Unit> success;
    final Function3<String, String, String, Unit> failure;

    public DpQueryCall(String dpCode, Function2<String, Object, Unit> success, Function3<String, String, String, Unit> failure) {
        this.dpCode = dpCode;
        this.success = success;
        this.failure = failure;
    }
}
