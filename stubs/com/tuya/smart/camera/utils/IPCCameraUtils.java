// Stand-in for the camera kit's paths (com.tuya.smart.camera.utils.IPCCameraUtils): records go to the app's
// files folder.
package com.tuya.smart.camera.utils;

import java.io.File;

public final class IPCCameraUtils {
    public static String recordPathSupportQ(String devId) {
        return new File(AppUtils.getContext().getFilesDir(), "ipc_record").getPath() + File.separator;
    }
}
