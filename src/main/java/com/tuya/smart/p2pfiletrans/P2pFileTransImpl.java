/*
 * Wraps one native file-transfer session behind the interface. createP2pFileTransfer asks the JNI
 * bridge for a native handle, stores it in handle and keeps the device id. Every later call passes
 * that handle to the matching native function and hands back its int status unchanged. handle is
 * the only state shared between the methods, and zero means there is no native session. It is zero
 * before create, after a failed create and after destroy. The expected order is create, connect,
 * transfer or album calls, disconnect and then destroy. connect, disconnect, startUploadFiles,
 * startDownloadFiles and cancelUpDownloadFile refuse with -1 when handle is zero, while the album
 * and session-id methods forward it without that check.
 */
package com.tuya.smart.p2pfiletrans;

import android.annotation.SuppressLint;

import com.tuya.smart.p2pfiletrans.api.TuyaP2pFileTransInterface;
import com.tuya.smart.p2pfiletrans.callback.TuyaP2pFileTransListener;
import com.tuya.smart.p2pfiletrans.jni.TuyaP2pFileTransSDKJni;

import unnamed.Tracer;

@SuppressLint("TuyaLogUse")
public class P2pFileTransImpl implements TuyaP2pFileTransInterface {
    /**
     * Native session handle from createP2pFileTransfer, with 0 meaning none. Only
     * createP2pFileTransfer and destroyP2pFileTransfer write it, and every other method passes it
     * to the JNI bridge. A second create overwrites it without destroying the earlier session, so
     * call destroy before creating again on the same object.
     */
    public long handle;

    /**
     * Set by createP2pFileTransfer before the native call, so it holds the latest device id even
     * when creation fails.
     */
    public String devId = null;
    public String logTag = "TuyaP2pFileTransImpl";

    /**
     * Tuya ipc p2p init native
     */
    @Override
    public int createP2pFileTransfer(String devId, TuyaP2pFileTransListener listener) {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        String message = "createP2pFileTransfer .." + this;
        // The id is stored before the native call, so a failed create still leaves devId pointing
        // at the device that was attempted.
        this.devId = devId;
        // The device id and listener go to the native side together, and the returned value
        // becomes the handle used by every other method. It is assigned before the zero check, so
        // a failed create overwrites any earlier handle with 0.
        handle = TuyaP2pFileTransSDKJni.createP2pFileTransfer(devId, listener);
        // A zero handle means the native side made no session. The method returns -1, and handle
        // stays 0, so the guarded methods keep refusing until a later create succeeds.
        if (handle == 0) {
            Tracer.trace();
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            return -1;
        }
        // The log goes through ToolkitProvider.getLog(), which uses the builder's logger or a new
        // default one. For a returned handle of 5120, the logged line is "create photo frame
        // .native handle=5120".
        ToolkitProvider.getLog().d("p2pfiletrans", "create photo frame .native handle=" + handle);
        String successMessage = "createP2pFileTransfer succeeded handle=" + handle;
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        // Success is reported as 0, not as the handle. Callers see only 0 or -1, and the handle
        // stays inside this object.
        return 0;
    }

    /**
     * Tuya ipc p2p destroy native
     */
    @Override
    public int destroyP2pFileTransfer() {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        String message = "destroyP2pFileTransfer .." + this;
        // This call is not guarded, so destroying before create or destroying twice passes 0 to
        // the native side. Whatever status the native side gives for that case is returned as it
        // is.
        int result = TuyaP2pFileTransSDKJni.destroyP2pFileTransfer(handle);
        // The handle is cleared whatever the native result was. After this, connect, disconnect,
        // the transfers and cancel return -1 instead of reusing a released handle. Only a new
        // successful create makes the object usable again.
        handle = 0;
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        return result;
    }

    /**
     * Tuya ipc p2p connect
     */
    @Override
    public int connect(String idString, String session, String key, String skill, boolean tcpRelay, String clientVersion) {
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        String message = "connect .." + this;
        // With no native session, the method returns -1 without reaching the native side. This is
        // the same code a failed create returns, so -1 alone does not show which step failed.
        if (handle == 0) {
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            return -1;
        }
        // All connection arguments pass through unchanged, including the tcpRelay flag and the
        // client version string. The int result is the native status and is not checked or mapped
        // here.
        int result = TuyaP2pFileTransSDKJni.connect(handle, idString, session, key, skill, tcpRelay, clientVersion);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        return result;
    }

    /**
     * Tuya ipc p2p disconnect
     */
    @Override
    public int disconnect() {
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        String message = "disconnect .." + this;
        // This uses the same zero-handle guard as connect: with no session, it returns -1 and
        // makes no native call.
        if (handle == 0) {
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            Tracer.trace();
            Tracer.record(0);
            Tracer.record(0);
            Tracer.trace();
            Tracer.trace();
            Tracer.record(0);
            return -1;
        }
        // Disconnect leaves handle as it is. The native session stays allocated, so connect can
        // run again without a new create, and destroyP2pFileTransfer is still needed to release
        // the session.
        int result = TuyaP2pFileTransSDKJni.disconnect(handle);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        return result;
    }


    @Override
    public int startUploadFiles(String fileNames, String srcPath, String remotePath, String sessionId) {
        String message = "startUploadFiles .." + this;
        // Uploads need a created session, so a zero handle returns -1 before any native work.
        if (handle == 0) {
            return -1;
        }
        // fileNames is a single String, and any splitting into several files happens on the native
        // side. The sessionId here is a String and is passed only to uploads, unlike the int used
        // by setSessionId.
        return TuyaP2pFileTransSDKJni.startUploadFiles(handle, fileNames, srcPath, remotePath, sessionId);
    }

    @Override
    public int startDownloadFiles(String fileNames, String srcPath, String remotePath) {
        String message = "startDownloadFiles .." + this;
        // This is the same guard as for uploads: without a native session, the method returns -1.
        if (handle == 0) {
            return -1;
        }
        // Downloads take no session id, only the file names and the two paths. The native status
        // is returned directly.
        return TuyaP2pFileTransSDKJni.startDownloadFiles(handle, fileNames, srcPath, remotePath);
    }

    @Override
    public int cancelUpDownloadFile() {
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        String message = "cancelUpDownloadFile .." + this;
        // One cancel call covers both uploads and downloads, because the native side gets only the
        // handle and not a direction. Without a session it returns -1.
        if (handle == 0) {
            return -1;
        }
        return TuyaP2pFileTransSDKJni.cancelUpDownloadFile(handle);
    }

    @Override
    public int queryAlbumFile(String remotePath) {
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        String message = "queryAlbumFile .." + this;
        // There is no zero-handle check here. A query before create or after destroy passes 0 to
        // the native side, and the result is whatever the native side returns.
        return TuyaP2pFileTransSDKJni.queryAlbumFile(handle, remotePath);
    }

    @Override
    public int deleteAlbumFile(String remotePath, String fileNames) {
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        String message = "deleteAlbumFile .." + this;
        // Like queryAlbumFile, this forwards the handle even when it is 0. The remote path and
        // file names go to the native side unchanged, and its status is returned.
        int result = TuyaP2pFileTransSDKJni.deleteAlbumFile(handle, remotePath, fileNames);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        return result;
    }

    @Override
    public int getSessionId() {
        String message = "getSessionId .." + this;
        // Without a guard, the native value comes back as it is, whether or not a session exists.
        return TuyaP2pFileTransSDKJni.getSessionId(handle);
    }

    @Override
    public int setSessionId(int session_id) {
        String message = "setSessionId .." + this;
        // The int id goes to the native side for the current handle, which can be 0 if no session
        // was created. The native status is returned after the call.
        int result = TuyaP2pFileTransSDKJni.setSessionId(handle, session_id);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        Tracer.record(0);
        Tracer.trace();
        Tracer.record(0);
        return result;
    }

}
