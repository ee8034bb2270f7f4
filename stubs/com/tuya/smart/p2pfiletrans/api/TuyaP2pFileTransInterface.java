// Stand-in for the P2P file-transfer SDK's API (com.tuya.smart.p2pfiletrans.api.TuyaP2pFileTransInterface).
package com.tuya.smart.p2pfiletrans.api;

import com.tuya.smart.p2pfiletrans.callback.TuyaP2pFileTransListener;

public interface TuyaP2pFileTransInterface {
    int createP2pFileTransfer(String devId, TuyaP2pFileTransListener listener);

    int destroyP2pFileTransfer();

    int connect(String idString, String session, String key, String skill, boolean tcpRelay, String clientVersion);

    int disconnect();

    int startUploadFiles(String fileNames, String srcPath, String remotePath, String sessionId);

    int startDownloadFiles(String fileNames, String srcPath, String remotePath);

    int cancelUpDownloadFile();

    int queryAlbumFile(String remotePath);

    int deleteAlbumFile(String remotePath, String fileNames);

    int getSessionId();

    int setSessionId(int sessionId);
}
