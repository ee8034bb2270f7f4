// Stand-in for the mesh SDK's network key (com.tuya.sdk.sigmesh.bean.NetworkKey): its index.
package com.tuya.sdk.sigmesh.bean;

public class NetworkKey {
    private final int keyIndex;

    public NetworkKey(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    public int getKeyIndex() {
        return keyIndex;
    }
}
