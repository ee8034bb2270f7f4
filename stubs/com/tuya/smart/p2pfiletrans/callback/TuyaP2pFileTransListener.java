// Stand-in for the P2P file-transfer SDK's listener (com.tuya.smart.p2pfiletrans.callback.TuyaP2pFileTransListener).
package com.tuya.smart.p2pfiletrans.callback;

public interface TuyaP2pFileTransListener {
}
