package com.tuya.smart.camera.panelimpl.playback.model;

import android.content.Context;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.asynclib.Observable;
import com.tuya.smart.asynclib.rx.Attaches.CallAttach;
import com.tuya.smart.asynclib.rx.Attaches.CallAttach.ObserverWrapper;
import com.tuya.smart.asynclib.schedulers.TaskScheduler;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.devicecontrol.ITuyaMqttCameraDeviceManager;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;

import unnamed.Pair;
import unnamed.Tracer;

/**
 * Playback panel model. It keeps the segment last asked to play and the playback state, and wraps
 * camera calls in Observables. Their work runs on the background scheduler and their results
 * arrive on the main thread. Callback results update isRecording and isDownloading, and
 * isRecording is copied into every playback status emitted here.
 */
public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {

    /**
     * The segment most recently passed to startPlayback. It is read only by the empty-input check
     * there.
     */
    private TimePieceBean currentTimePieceBean;
    /**
     * NONE until the first start, afterwards PREVIEW_PLAY, PLAY or OVER. FRAME_OVER is emitted but
     * never stored here.
     */
    private VideoPlayStatus.PlayStatus playStatus = VideoPlayStatus.PlayStatus.NONE;

    @Override
    public Observable<VideoPlayStatus> startPlayback(TimePieceBean timePieceBean) {
        return action(new CallAttach<VideoPlayStatus>() {
            @Override
            public void call(ObserverWrapper<VideoPlayStatus> resolve) {
                // With no segment given and none played before, the camera is not called and the
                // subscriber gets a failed status reporting PLAY.
                if (currentTimePieceBean == null && timePieceBean == null) {
                    resolve.emit(new VideoPlayStatus(false, isRecording, VideoPlayStatus.PlayStatus.PLAY));
                    return;
                }
                currentTimePieceBean = timePieceBean;
                // playStatus reads PREVIEW_PLAY while the start is pending. Only a successful
                // start moves it to PLAY; a failed start leaves it at PREVIEW_PLAY.
                playStatus = VideoPlayStatus.PlayStatus.PREVIEW_PLAY;

                // The first callback reports whether playback started and the second reports when
                // it ends. One subscription can therefore receive several statuses: the start
                // result, any FRAME_OVER, then OVER.
                mSyteNoCamera.startPlayBack(timePieceBean.getStartTime(), timePieceBean.getEndTime(), timePieceBean.getPlayTime(), new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        // The emitted status is built from this field, so the field must be set
                        // first.
                        playStatus = VideoPlayStatus.PlayStatus.PLAY;
                        resolve.emit(new VideoPlayStatus(true, isRecording, playStatus));
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        L.e(TAG, "startPlayBack onFailure: " + errCode);
                        // The failure status carries PLAY rather than the stored playStatus, and
                        // the stored value is left unchanged.
                        resolve.emit(new VideoPlayStatus(false, isRecording, VideoPlayStatus.PlayStatus.PLAY));
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                    }
                }, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        // "FragmentEnd" marks the end of one segment rather than of the whole
                        // playback. It emits FRAME_OVER with this segment's end time and leaves
                        // playStatus as it was. Any other data counts as the end of playback and
                        // moves playStatus to OVER.
                        if ("FragmentEnd".equals(data)) {
                            resolve.emit(new VideoPlayStatus(true, isRecording, VideoPlayStatus.PlayStatus.FRAME_OVER, timePieceBean.getEndTime()));
                        } else {
                            playStatus = VideoPlayStatus.PlayStatus.OVER;
                            resolve.emit(new VideoPlayStatus(true, isRecording, playStatus));
                        }
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.mark();
                        Tracer.step(0);
                        Tracer.mark();
                        Tracer.step(0);
                        L.e(TAG, "startPlayback finishCallBack onFailure: " + errCode);
                    }
                });
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
    }

    @Override
    public Observable<Pair<Boolean, String>> startVideoRecord(Context context, int rotateInt, String path, String audioProcess) {
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Observable<Pair<Boolean, String>> result = action(new CallAttach<Pair<Boolean, String>>() {
            @Override
            public void call(ObserverWrapper<Pair<Boolean, String>> resolve) {
                // a negative rotation records without passing a rotation
                if (rotateInt < 0) {
                    // Only the application context is handed to the camera, never the caller's own
                    // context.
                    mSyteNoCamera.startRecordLocalMp4(path, context.getApplicationContext(), new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            isRecording = true;
                            resolve.emit(new Pair<>(Boolean.TRUE, data));
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            isRecording = false;
                            // The error code goes out as decimal text; for example, 12 becomes
                            // "12".
                            resolve.emit(new Pair<>(Boolean.FALSE, "" + errCode));
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                        }
                    });
                } else {
                    // Zero counts as a rotation and takes this overload.
                    mSyteNoCamera.startRecordLocalMp4(path, context.getApplicationContext(), rotateInt, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            isRecording = true;
                            resolve.emit(new Pair<>(Boolean.TRUE, data));
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            isRecording = false;
                            resolve.emit(new Pair<>(Boolean.FALSE, "" + errCode));
                        }
                    });
                }
                Tracer.mark();
                Tracer.mark();
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        return result;
    }

    @Override
    public int stateSDCard() {
        // Returned unchanged whenever nothing can be read: no device manager, an unsupported
        // feature, or a value that is not an Integer.
        int sdcardStatus = 5;
        // provider 3 reads the storage state through the station (gateway) device
        if (3 != sdkProvider) {
            ITuyaMqttCameraDeviceManager mMQTTCamera = this.mMQTTCamera;
            if (mMQTTCamera != null && mMQTTCamera.isSupportSDcardStatus()) {
                Object sdCardStatusObjValue = this.mMQTTCamera.getSDCardStatusValue();
                if (sdCardStatusObjValue instanceof Integer) {
                    sdcardStatus = ((Integer) sdCardStatusObjValue).intValue();
                }
            }
        } else {
            ITuyaMqttCameraDeviceManager mMQTTGWCamera = this.mMQTTGWCamera;
            // Both station storage features must be supported; if either is missing, no station
            // value is read and the result stays 5.
            if (mMQTTGWCamera != null && mMQTTGWCamera.isSupportStationStorageCurSet()
                    && this.mMQTTGWCamera.isSupportStationStorageType()) {
                // Both start at 0, so a reading that is missing or not an Integer makes the mask
                // test below fail and the result stays 5.
                int storageType = 0;
                int storageCurSet = 0;
                Object storageCurSetObj = this.mMQTTGWCamera.getStationStorageCurSet();
                if (storageCurSetObj instanceof Integer) {
                    storageCurSet = ((Integer) storageCurSetObj).intValue();
                }

                Object storageTypeObj = this.mMQTTGWCamera.getStationStorageType();
                if (storageTypeObj instanceof Integer) {
                    storageType = ((Integer) storageTypeObj).intValue();
                }

                // Both values are bitmasks, and the station counts as having storage only when
                // they share a bit. For example, a current set of 2 and a type of 3 give 2 and
                // pass, while 1 and 2 give 0 and leave the result at 5.
                if ((storageCurSet & storageType) != 0) {
                    // Once the masks match the result is 1. It is replaced by the station SD state
                    // only when that state is supported and reads as an Integer.
                    sdcardStatus = 1;
                    if (this.mMQTTGWCamera.isSupportStationSDState()) {
                        Object statusObj = this.mMQTTGWCamera.getStationSDState();
                        if (statusObj instanceof Integer)
                            sdcardStatus = ((Integer) statusObj).intValue();
                    }
                }

            }
        }
        return sdcardStatus;
    }


    @Override
    public Observable<PlayBackDownLoadStatus> stopPlayBackDownload() {
        return action(new CallAttach<PlayBackDownLoadStatus>() {
            @Override
            public void call(ObserverWrapper<PlayBackDownLoadStatus> resolve) {
                // When no download is running, the camera is not called and a successful STOP with
                // code 0 is emitted at once.
                if (isDownloading) {
                    mSyteNoCamera.stopPlayBackDownload(new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            L.i(TAG, " stopCloudDataDownload Finished onSuccess");
                            isDownloading = false;
                            resolve.emit(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.STOP, 0));
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.mark();
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            Tracer.step(0);
                            Tracer.step(0);
                            Tracer.mark();
                            L.e(TAG, " stopCloudDataDownload Finished onFailure= " + errCode);
                            // isDownloading is cleared on failure too, so a failed stop still ends
                            // the download state here. The error code travels in the emitted
                            // status.
                            isDownloading = false;
                            resolve.emit(new PlayBackDownLoadStatus(false, PlayBackDownLoadStatus.DownLoadStatus.STOP, errCode));

                        }
                    });
                } else {
                    resolve.emit(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.STOP, 0));
                }
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.mark();
                Tracer.step(0);
                Tracer.step(0);
                Tracer.step(0);
                Tracer.mark();
                Tracer.step(0);
                Tracer.mark();
            }
        }).subscribeOn(TaskScheduler.background())
                .observeOn(TaskScheduler.mainThread());
    }
}
