// Stand-in for the P2P file-transfer SDK's native library loader interface (com.tuya.smart.p2pfiletrans.toolkit.api.ILibLoader).
package com.tuya.smart.p2pfiletrans.toolkit.api;

public interface ILibLoader {
}
