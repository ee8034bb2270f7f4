// Stand-in for the vendor video-codec toolkit's native-library loader (com.tuya.smart.videocodec.toolkit.api.ILibLoader).
package com.tuya.smart.videocodec.toolkit.api;

public interface ILibLoader {
    void loadLibrary(String libraryName);
}
