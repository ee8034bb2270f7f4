// Stand-in for the SDK's LAN link (com.tuya.smart.android.device.TuyaNetworkInterface): devices on the local
// network announce themselves over UDP, encrypted with the security content; there is no LAN device under
// Robolectric, and without security content (the key) no announcement could be read, so listenUDP hears nothing.
package com.tuya.smart.android.device;

import com.tuya.smart.android.device.callback.ApConfigUDPDataCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TuyaNetworkInterface {
    /** The protocol version of a LAN device's announcement (no device answers here). */
    public enum ProtocolVersion {
    }

    private static final TuyaNetworkInterface INSTANCE = new TuyaNetworkInterface();
    private static byte[] securityContent;
    private static final Set<Integer> ports = new HashSet<>();
    private final List<ApConfigUDPDataCallback> callbacks = new ArrayList<>();

    public static TuyaNetworkInterface getInstance() {
        return INSTANCE;
    }

    public static void setSecurityContent(byte[] content) {
        securityContent = content;
    }

    /** Listens on the port only when there is a key to read the announcements with. */
    public static void listenUDP(int port) {
        if (securityContent != null) {
            ports.add(port);
        }
    }

    public static void shutDownUDPListen(int port) {
        ports.remove(port);
    }

    public void addApConfigResultCallback(ApConfigUDPDataCallback callback) {
        callbacks.add(callback);
    }

    public void removeApConfigResultCallback(ApConfigUDPDataCallback callback) {
        callbacks.remove(callback);
    }
}
