// Stand-in for the P2P file-transfer native library (com.tuya.smart.p2pfiletrans.jni.TuyaP2pFileTransSDKJni). A device
// is reached when <cloud.data>/cameras.json lists it with "connects":true; its album is the "album" array of that entry
// ("album":["a.jpg",...]). Calls answer 0 (done) or -1 (no transfer, not connected or no such file); nothing is moved.
package com.tuya.smart.p2pfiletrans.jni;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.p2pfiletrans.callback.TuyaP2pFileTransListener;

import java.util.HashMap;
import java.util.Map;

public final class TuyaP2pFileTransSDKJni {
    private static final Map<Long, Transfer> TRANSFERS = new HashMap<>();
    private static long next = 1;

    private static class Transfer {
        JSONObject device;
        boolean connected;
        int sessionId = -1;
    }

    /**
     * The listener is never stored or called in this stub, so no progress or status callback ever
     * arrives, unlike the vendor library, which reports transfer events through it.
     */
    public static synchronized long createP2pFileTransfer(String devId, TuyaP2pFileTransListener listener) {
        Transfer transfer = new Transfer();
        String text = CloudData.read("cameras.json");
        JSONArray list = text == null ? null : JSON.parseArray(text);
        for (int i = 0; list != null && i < list.size(); i++) {
            if (devId.equals(list.getJSONObject(i).getString("devId"))) {
                transfer.device = list.getJSONObject(i);
            }
        }
        TRANSFERS.put(next, transfer);
        return next++;
    }

    public static synchronized int destroyP2pFileTransfer(long handle) {
        return TRANSFERS.remove(handle) == null ? -1 : 0;
    }

    private static int connected(long handle) {
        Transfer transfer = TRANSFERS.get(handle);
        return transfer != null && transfer.connected ? 0 : -1;
    }

    /**
     * The id, session, key and relay arguments are ignored here; only the device entry's
     * "connects" flag decides the answer, whereas the vendor library uses them to open the
     * peer-to-peer session.
     */
    public static synchronized int connect(long handle, String idString, String session, String key, String skill, boolean tcpRelay, String clientVersion) {
        Transfer transfer = TRANSFERS.get(handle);
        if (transfer == null || transfer.device == null || !transfer.device.getBooleanValue("connects")) {
            return -1;
        }
        transfer.connected = true;
        return 0;
    }

    public static synchronized int disconnect(long handle) {
        int result = connected(handle);
        if (result == 0) {
            TRANSFERS.get(handle).connected = false;
        }
        return result;
    }

    public static synchronized int startUploadFiles(long handle, String fileNames, String srcPath, String remotePath, String sessionId) {
        return connected(handle);
    }

    public static synchronized int startDownloadFiles(long handle, String fileNames, String srcPath, String remotePath) {
        return connected(handle);
    }

    public static synchronized int cancelUpDownloadFile(long handle) {
        return connected(handle);
    }

    public static synchronized int queryAlbumFile(long handle, String remotePath) {
        return connected(handle);
    }

    public static synchronized int deleteAlbumFile(long handle, String remotePath, String fileNames) {
        if (connected(handle) != 0) {
            return -1;
        }
        JSONArray album = TRANSFERS.get(handle).device.getJSONArray("album");
        return album != null && album.remove(fileNames) ? 0 : -1;
    }

    public static synchronized int getSessionId(long handle) {
        Transfer transfer = TRANSFERS.get(handle);
        return transfer == null ? -1 : transfer.sessionId;
    }

    public static synchronized int setSessionId(long handle, int sessionId) {
        Transfer transfer = TRANSFERS.get(handle);
        if (transfer == null) {
            return -1;
        }
        transfer.sessionId = sessionId;
        return 0;
    }
}
