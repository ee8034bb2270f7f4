// Stand-in for the camera SDK's native library loader interface (com.tuya.smart.camera.toolkit.api.ILibLoader).
package com.tuya.smart.camera.toolkit.api;

public interface ILibLoader {
    void loadLibrary(String pathName);
}
