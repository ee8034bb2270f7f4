// Stand-in for the camera SDK's logger (com.tuya.smart.camera.utils.chaos.L): the same logger as
// com.tuya.smart.camera.utils.L (writes to android.util.Log).
package com.tuya.smart.camera.utils.chaos;

public final class L extends com.tuya.smart.camera.utils.L {
    private L() {
    }
}
