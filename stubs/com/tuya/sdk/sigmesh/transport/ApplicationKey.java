// Stand-in for the mesh SDK's application key (com.tuya.sdk.sigmesh.transport.ApplicationKey): its index and key.
package com.tuya.sdk.sigmesh.transport;

public class ApplicationKey {
    private final int keyIndex;
    private final byte[] key;

    public ApplicationKey(int keyIndex, byte[] key) {
        this.keyIndex = keyIndex;
        this.key = key;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public byte[] getKey() {
        return key;
    }
}
