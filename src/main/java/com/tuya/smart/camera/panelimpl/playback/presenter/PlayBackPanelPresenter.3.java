package com.tuya.smart.camera.panelimpl.playback.presenter;

import com.tuya.smart.asynclib.rx.Observer;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraPresenter;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackBean;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackView;
import java.util.List;

import unnamed.ResultPair;

public class PlayBackPanelPresenter extends BaseCameraPresenter implements IPlayBackPresenter, IModelListener {
    private boolean isReconnect;
    private boolean isInBusy;

    /**
     * Flags the busy state before disconnecting so the view shows BUS even if no connection is
     * open.
     */
    private void dealBusy() {
        isInBusy = true;
        ((IPlayBackView) mIView).onDeviceOnlineStatus(CameraDevOnlineStatus.BUS);
        if (((IPlayBackModel) mIModel).isConnect()) {
            disConnectDevice();
        }
        stopPlayBack();
    }

    private void disConnectDevice() {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).disConnectDevice().subscribe(new Observer<ResultPair<Boolean, Integer>>() {
                @Override
                public void push(ResultPair<Boolean, Integer> result) {
                    L.i("PlayBackPanelPresenter", "disConnectDevice: " + result.first);
                }
            });
        }
    }


    private void connectDevice(final boolean manualActive) {
        if (mIModel == null) {
            return;
        }
        // Only an automatic connect clears the busy and reconnect flags; a manual one keeps them.
        if (!manualActive) {
            isInBusy = false;
            isReconnect = false;
        }
        resetPlayBackSpeed(true);

        // Does nothing when already connected, so the view gets no CONNECTING status and no
        // callback runs.
        if (!((IPlayBackModel) mIModel).isConnect()) {

            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.CONNECTING));
            ((IPlayBackModel) mIModel).connectDevice().subscribe(new Observer<ResultPair<Boolean, Integer>>() {
                @Override
                public void push(ResultPair<Boolean, Integer> result) {
                    // Cleared on every result, success or failure.
                    isReconnect = false;
                    // These failure codes mean the device is busy
                    if (!result.first && (result.second == -23
                            || result.second == -104
                            || result.second == -113)) {
                        dealBusy();
                    } else {
                        handleConnect(result.first);
                    }
                }
            });
        }
    }

    private void handleConnect(boolean connectSuc) {
        isReconnect = false;
        isInBusy = false;
        if (((IPlayBackModel) mIModel).isConnect()) {
            L.d("PlayBackPanelPresenter", "p2p connect success");
            handSdCardState(((IPlayBackModel) mIModel).stateSDCard());
            if (((IPlayBackModel) mIModel).isSupportScaleButton()) {
                ((IPlayBackView) mIView).onMaxScaleFactor(((IPlayBackModel) mIModel).getMaxScaleFactor());
            }
        } else {
            L.d("PlayBackPanelPresenter", "p2p connect failure");
            // While the device sleeps, the failed-connect status is not sent to the view.
            if (!((IPlayBackModel) mIModel).isDeviceSleep()) {
                ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(false, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.CONNECTING));
            }
        }
    }

    private void handlePlay(VideoPlayStatus videoPlayStatus) {
        L.i("PlayBackPanelPresenter", "handlePlay: " + videoPlayStatus);
        if (videoPlayStatus.getStatus() == VideoPlayStatus.PlayStatus.PLAY) {
            if (videoPlayStatus.isSuccess()) {
                List<TimePieceBean> timePieceBeanList = ((IPlayBackModel) mIModel).getPlaybackDataByDayFromCache(((IPlayBackModel) mIModel).getCurrentPlayDay());
                TimePieceBean timePieceBean = ((IPlayBackModel) mIModel).getCurrentTimePieceBean();
                PlayBackBean playBackBean = new PlayBackBean(timePieceBeanList, timePieceBean);
                ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.PLAY, playBackBean));
            } else {
                // Playback and recording are stopped before the failure is reported, so
                // isRecording() in the status reflects the stopped state.
                stopPlayBack();
                stopRecordVideo(false);
                ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(false, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.PLAY));
            }
        }
    }

    private void handlePlayOver(TimePieceBean timePieceBean, boolean isFromNext) {
        L.i("PlayBackPanelPresenter", "handlePlayOver: " + timePieceBean + " isFromNext=" + isFromNext);
        // Reached when the next-piece lookup found nothing after the current one, so the view gets
        // OVER with a null bean instead of a piece list.
        if (isFromNext) {
            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.OVER, null));
        } else if (((IPlayBackModel) mIModel).stateSDCard() == 5) {
            L.i("PlayBackPanelPresenter", "handleVideoPlaybackOver fail, no sd card");
        } else {
            // Recording is stopped before OVER is sent, so the reported recording flag is current.
            stopRecordVideo(false);
            List<TimePieceBean> timePieceBeanList = ((IPlayBackModel) mIModel).getPlaybackDataByDayFromCache(((IPlayBackModel) mIModel).getCurrentPlayDay());
            PlayBackBean playBackBean = new PlayBackBean(timePieceBeanList, timePieceBean);
            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.OVER, playBackBean));
        }
    }

    private void playNextPiece(final int edge) {
        if (mIModel != null) {

            ((IPlayBackModel) mIModel).getNextTimePiece(edge).subscribe(new Observer<ResultPair<Boolean, TimePieceBean>>() {
                @Override
                public void push(ResultPair<Boolean, TimePieceBean> result) {
                    // A failed lookup is dropped without any status to the view.
                    if (result.first) {
                        L.i("PlayBackPanelPresenter", "getNextTimePrice: ".concat(String.valueOf(result.second)));
                        // A successful lookup with a null piece means there is no later piece,
                        // which ends playback rather than starting a new one.
                        if (result.second != null) {
                            startPlayVideo(result.second);
                        } else {
                            handlePlayOver(((IPlayBackModel) mIModel).getCurrentTimePieceBean(), true);
                        }
                    }
                }
            });
        }
    }
}
