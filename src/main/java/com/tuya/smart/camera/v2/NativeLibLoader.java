/*
 * Loads a native library by name through System.loadLibrary for ILibLoader callers.
 */
package com.tuya.smart.camera.v2;

import com.tuya.smart.camera.toolkit.api.ILibLoader;

public class NativeLibLoader implements ILibLoader {
    @Override
    public void loadLibrary(String pathName) {
        System.loadLibrary(pathName);
    }
}
