// Stand-in for the P2P file-transfer SDK's logger interface (com.tuya.smart.p2pfiletrans.toolkit.api.ILog).
package com.tuya.smart.p2pfiletrans.toolkit.api;

public interface ILog {
    void d(String tag, String msg);
}
