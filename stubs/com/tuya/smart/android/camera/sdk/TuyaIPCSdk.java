// Stand-in for the camera SDK entry (com.tuya.smart.android.camera.sdk.TuyaIPCSdk). A camera is a
// device: the cameras that answer are listed in <cloud.data>/cameras.json,
// [{"devId":"cam-1","connects":true,"plays":true}, ...]; a camera not listed does not connect.
// Nothing is streamed: no video is drawn. The SD card of a camera: "recordDays" {"202612":["01","02"]} (year
// and month -> days with records) and "timeSlices" {"20261201":{"count":1,"items":[{"startTime":..,
// "endTime":..,"type":0}]}} (day -> pieces); deleting a day drops it. Other operations answer success while
// the camera is connected, else error -1. The same entry makes the camera a device of the home cache
// (getDeviceBean): "name", "online" (default true), "parentDevId"; its data points are "dps" {"code":value}.
package com.tuya.smart.android.camera.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import android.content.Context;

import com.tuya.smart.android.camera.sdk.api.ICameraConfigInfo;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.android.camera.sdk.bean.IPCRecordConfig;
import com.tuya.smart.android.camera.sdk.bean.TYDoorBellCallModel;
import com.tuya.smart.android.camera.sdk.bean.IPCSnapshotConfig;
import com.tuya.smart.android.network.CloudData;
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack;
import com.tuya.smart.camera.middleware.p2p.CameraStatus;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;

public class TuyaIPCSdk {
    private static final CameraInstance CAMERAS = new CameraInstance();

    private static final HomeProxy HOME = new HomeProxy();

    private static final Doorbell DOORBELL = new Doorbell();

    public static Doorbell getDoorbell() {
        return DOORBELL;
    }

    /** Doorbell calls: any message id is a ringing call until it is hung up or refused. */
    public static class Doorbell {
        private final DoorBellManager manager = new DoorBellManager();

        public DoorBellManager getIPCDoorBellManagerInstance() {
            return manager;
        }
    }

    public static class DoorBellManager {
        private final java.util.Map<String, TYDoorBellCallModel> ended = new java.util.HashMap<>();
        private final java.util.Map<String, TYDoorBellCallModel> calls = new java.util.HashMap<>();

        public synchronized TYDoorBellCallModel getCallModelByMessageId(String messageId) {
            if (messageId == null || ended.containsKey(messageId)) {
                return null;
            }
            TYDoorBellCallModel call = calls.get(messageId);
            if (call == null) {
                call = new TYDoorBellCallModel(messageId);
                calls.put(messageId, call);
            }
            return call;
        }

        public void answerDoorBellCall(String messageId) {
            TYDoorBellCallModel call = getCallModelByMessageId(messageId);
            if (call != null) {
                call.setAnsweredBySelf(true);
            }
        }

        public synchronized void hangupDoorBellCall(String messageId) {
            ended.put(messageId, calls.remove(messageId));
        }

        public synchronized void refuseDoorBellCall(String messageId) {
            ended.put(messageId, calls.remove(messageId));
        }
    }

    public static CameraInstance getCameraInstance() {
        return CAMERAS;
    }

    public static HomeProxy getHomeProxy() {
        return HOME;
    }

    public static class HomeProxy {
        private final DataInstance data = new DataInstance();

        public DataInstance getDataInstance() {
            return data;
        }

        /** The device handle of the device entry (a camera itself has none). */
        public com.tuya.smart.sdk.api.ITuyaDevice newDeviceInstance(String devId) {
            return com.tuya.sdk.os.TuyaOSDevice.newDeviceInstance(devId);
        }
    }

    public static class DataInstance {
        /** A camera listed in cameras.json, else null. */
        public com.tuya.smart.sdk.bean.DeviceBean getDeviceBean(String devId) {
            JSONObject entry = dataOf(devId);
            if (entry == null) {
                return null;
            }
            com.tuya.smart.sdk.bean.DeviceBean bean = new com.tuya.smart.sdk.bean.DeviceBean(devId, entry.getString("name"), entry.getString("productId"));
            bean.setIsOnline(!Boolean.FALSE.equals(entry.getBoolean("online")));
            bean.setParentDevId(entry.getString("parentDevId"));
            bean.setIsShare(false);
            return bean;
        }
    }

    public static class CameraInstance implements ITuyaIPCCore {
        @Override
        public ITuyaSmartCameraP2P createCameraP2P(String devId) {
            return new DataFolderCamera();
        }

        /** No zoom limit is known for the stand-in cameras. */
        @Override
        public ICameraConfigInfo getCameraConfig(String devId) {
            return null;
        }
    }

    /** The cameras.json entry of a camera (read afresh), or null; stand-in only. */
    public static JSONObject dataOf(String devId) {
        String text = CloudData.read("cameras.json");
        JSONArray list = text == null ? null : JSON.parseArray(text);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject entry = list.getJSONObject(i);
                if (entry.getString("devId").equals(devId)) {
                    return entry;
                }
            }
        }
        return null;
    }

    private static class DataFolderCamera implements ITuyaSmartCameraP2P {
        private JSONObject camera;
        private boolean connected;
        private boolean previewing;
        private boolean talking;
        private int mute;

        private String dayKey;
        private String monthKey;

        private static JSONObject find(String devId) {
            return dataOf(devId);
        }

        @Override
        public void connect(String devId, OperationDelegateCallBack callBack) {
            camera = find(devId);
            connected = camera != null && camera.getBooleanValue("connects");
            if (connected) {
                callBack.onSuccess(0, 0, "");
            } else {
                callBack.onFailure(0, 0, -3);
            }
        }

        @Override
        public boolean isConnecting() {
            return connected;
        }

        @Override
        public void disconnect(OperationDelegateCallBack callBack) {
            connected = false;
            previewing = false;
            if (callBack != null) {
                callBack.onSuccess(0, 0, "");
            }
        }

        @Override
        public void startPreview(OperationDelegateCallBack callBack) {
            previewing = connected && camera.getBooleanValue("plays");
            if (previewing) {
                callBack.onSuccess(0, 0, "");
            } else {
                callBack.onFailure(0, 0, -1);
            }
        }

        @Override
        public void stopPreview(OperationDelegateCallBack callBack) {
            previewing = false;
            if (callBack != null) {
                callBack.onSuccess(0, 0, "");
            }
        }

        @Override
        public boolean isRecording() {
            return previewing;
        }

        @Override
        public int getMute(Object playMode) {
            return mute;
        }

        @Override
        public void setMute(Object playMode, int mute, OperationDelegateCallBack callBack) {
            this.mute = mute;
            answer(callBack, "");
        }

        @Override
        public void startAudioTalk(OperationDelegateCallBack callBack) {
            talking = connected;
            answer(callBack, "");
        }

        @Override
        public void stopAudioTalk(OperationDelegateCallBack callBack) {
            talking = false;
            callBack.onSuccess(0, 0, "");
        }

        @Override
        public boolean isTalking() {
            return talking;
        }

        @Override
        public void generateCameraView(Object view) {
        }

        /**
         * The listener is dropped and never called here, unlike the camera SDK, which delivers its
         * stream and session callbacks to a registered P2P listener.
         */
        @Override
        public void registerP2PCameraListener(AbsP2pCameraListener listener) {
        }

        @Override
        public void removeOnP2PCameraListener() {
        }

        private void answer(OperationDelegateCallBack callBack, String data) {
            if (callBack == null) {
                return;
            }
            if (connected) {
                callBack.onSuccess(0, 0, data);
            } else {
                callBack.onFailure(0, 0, -1);
            }
        }

        private JSONObject table(String name) {
            JSONObject table = camera == null ? null : camera.getJSONObject(name);
            return table == null ? new JSONObject() : table;
        }

        @Override
        public void removeOnP2PCameraListener(AbsP2pCameraListener listener) {
        }

        @Override
        public CameraStatus getCameraStatus() {
            CameraStatus status = new CameraStatus();
            status.connect = connected;
            status.preview = previewing;
            return status;
        }

        @Override
        public void startPreview(int definition, OperationDelegateCallBack callBack) {
            startPreview(callBack);
        }

        @Override
        public void setMute(int mute, OperationDelegateCallBack callBack) {
            this.mute = mute;
            answer(callBack, "");
        }

        @Override
        public void setVideoClarity(int mode, OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack callBack) {
            JSONObject days = new JSONObject();
            monthKey = String.format("%04d%02d", year, month);
            JSONArray list = table("recordDays").getJSONArray(monthKey);
            days.put("dataDays", list == null ? new JSONArray() : list);
            answer(callBack, days.toJSONString());
        }

        @Override
        public void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack) {
            dayKey = String.format("%04d%02d%02d", year, month, day);
            JSONObject pieces = table("timeSlices").getJSONObject(dayKey);
            answer(callBack, pieces == null ? "{\"count\":0,\"items\":[]}" : pieces.toJSONString());
        }

        @Override
        public void startPlayBack(int startTime, int stopTime, int playTime, OperationDelegateCallBack callBack, OperationDelegateCallBack finishCallBack) {
            answer(callBack, "");
        }

        @Override
        public void pausePlayBack(OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void resumePlayBack(OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void stopPlayBack(OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void setPlayBackSpeed(int speed, OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void deletePlaybackDataByDay(String day, OperationDelegateCallBack callBack, OperationDelegateCallBack finishCallBack) {
            answer(callBack, "");
            if (connected) {
                // The deletion changes only the camera entry held in memory; the next connect
                // reads cameras.json afresh, so the deleted day comes back. On a real camera,
                // deleting playback data removes it from the SD card for good.
                table("timeSlices").remove(day);
                for (Object days : table("recordDays").values()) {
                    ((JSONArray) days).remove(day.substring(day.length() - 2));
                }
                finishCallBack.onSuccess(0, 0, day);
            }
        }

        @Override
        public void startPlayBackDownload(int startTime, int stopTime, String folderPath, String fileName, OperationDelegateCallBack callBack, ProgressCallBack progressCallBack, OperationDelegateCallBack finishCallBack) {
            answer(callBack, "");
            if (connected) {
                // Progress jumps straight to 100 and the finish callback gives folderPath +
                // fileName, but no file is written there. The camera SDK saves the downloaded
                // recording to that folder and file.
                progressCallBack.onProgress(0, 0, 100, null);
                finishCallBack.onSuccess(0, 0, folderPath + fileName);
            }
        }

        @Override
        public void pausePlayBackDownload(OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void resumePlayBackDownload(OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void stopPlayBackDownload(OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void snapshotWithConfig(Context context, IPCSnapshotConfig config, OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        /**
         * Nothing is recorded and no MP4 is written, unlike the camera SDK, which saves the live
         * video to a local MP4 file.
         */
        @Override
        public void startRecordLocalMp4(String folderPath, Context context, int rotateMode, OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void stopRecordLocalMp4(IPCRecordConfig config, OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void setCameraTag(int tag) {
        }

        @Override
        public void setAudioEffect(int effect) {
        }

        @Override
        public void destroyCameraBusiness() {
        }

        @Override
        public void setIgnoreAwaking(boolean ignore) {
        }

        @Override
        public String getDayKey() {
            return dayKey;
        }

        @Override
        public String getMonthKey() {
            return monthKey;
        }

        @Override
        public void disconnectDirect(OperationDelegateCallBack callBack) {
            connected = false;
            previewing = false;
            answer(callBack, "");
        }

        @Override
        public void snapshot(String path, Context context, Object playMode, OperationDelegateCallBack callBack) {
            // The given path comes back on success, but no picture is saved there. The camera SDK
            // writes the snapshot image to that path.
            answer(callBack, path);
        }

        @Override
        public void snapshot(String path, Context context, Object playMode, int rotateMode, OperationDelegateCallBack callBack) {
            answer(callBack, path);
        }

        @Override
        public void startRecordLocalMp4(String folderPath, Context context, OperationDelegateCallBack callBack) {
            answer(callBack, "");
        }

        @Override
        public void destroyP2P() {
            connected = false;
            previewing = false;
        }
    }
}
