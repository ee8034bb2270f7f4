package com.tuya.smart.camera.panelimpl.playback.presenter;

import com.tuya.smart.asynclib.rx.Observer;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraPresenter;
import com.tuya.smart.camera.panelimpl.playback.DefaultIPlayBackPanelMicroServiceImpl;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.base.basemvp.callback.BaseConsumer;
import com.tuya.smart.ipc.panel.api.base.mircoservice.MicroServiceHelper;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackRecordStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoStatusBean;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackView;
import com.tuya.smart.ipc.panel.api.playback.service.AbsPlayBackPanelMicroService;
import com.tuya.smart.ipc.panel.api.playback.service.IPlayBackPanelMicroService;

import unnamed.ResultPair;

public class PlayBackPanelPresenter extends BaseCameraPresenter implements IPlayBackPresenter, IModelListener {

    private static final String TAG = "PlayBackPanelPresenter";
    private boolean showOsd;
    private boolean isFront = false;

    @Override
    public void stopPlayBack() {
        if (mIModel != null) {
            L.i(TAG, "stopPlayBack " + ((IPlayBackModel) mIModel).getPlayStatus().name());
            // Speed is reset even when nothing is playing, so a later start begins at the default
            // speed.
            resetPlayBackSpeed(false);
            // NONE and OVER have no session to stop, so no stop request is sent.
            if (((IPlayBackModel) mIModel).getPlayStatus() != VideoPlayStatus.PlayStatus.NONE
                    && ((IPlayBackModel) mIModel).getPlayStatus() != VideoPlayStatus.PlayStatus.OVER) {
                ((IPlayBackModel) mIModel).stopPlayback()
                        .subscribe(new Observer<ResultPair<Boolean, Integer>>() {
                            @Override
                            public void push(ResultPair<Boolean, Integer> rp1) {
                                L.i(TAG, "stopPlayBack: finish" + rp1.first + " " + rp1.second);
                            }
                        });
            }
        }
    }

    @Override
    public void stopRecordVideo(boolean isBackground) {
        if (mIModel != null) {
            L.i(TAG, "stopRecordVideo: isRecording=" + ((IPlayBackModel) mIModel).isRecording());
            // No stop request is sent unless the model reports it is recording.
            if (((IPlayBackModel) mIModel).isRecording()) {
                ((IPlayBackModel) mIModel).stopVideoRecord().subscribe(new Observer<ResultPair<Boolean, String>>() {
                    @Override
                    public void push(ResultPair<Boolean, String> rp1) {
                        L.i(TAG, "stopRecordVideo: " + rp1.first);
                        ((IPlayBackView) mIView).onRecordStatus(new PlayBackRecordStatus(false, rp1.first, ((IPlayBackModel) mIModel).getPlayStatus(), rp1.second));
                    }

                });
            }
        }
    }


    @Override
    public void switchMute() {
        if (mIModel != null) {
            // The new mute state is the inverse of the model's current one, not a value kept here.
            boolean originalMute = ((IPlayBackModel) mIModel).isMuting();
            ((IPlayBackModel) mIModel).setMute(!originalMute).subscribe(new Observer<ResultPair<Boolean, Boolean>>() {
                @Override
                public void push(ResultPair<Boolean, Boolean> rp1) {
                    L.i(TAG, "switchMute: isFront=" + isFront
                            + " success=" + rp1.first + " ismute=" + rp1.second);
                    // The result is always logged, but the view hears of it only while in front.
                    if (isFront) {
                        ((IPlayBackView) mIView).onMuteStatus(rp1.first, rp1.second);
                    }
                }
            });
        }
    }

    @Override
    public void switchPlayBackSpeed() {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).switchPlayBackSpeed().subscribe(new Observer<PlayVideoSpeed>() {
                @Override
                public void push(PlayVideoSpeed speed) {
                    L.i(TAG, "switchPlayBackSpeed: " + speed);
                    ((IPlayBackView) mIView).onPlayBackSpeed(speed);
                }

            });
        }
    }


    @Override
    public void videoFrameInfo(long time) {
        super.videoFrameInfo(time);
        // Frames are handled only while in front: the piece is neither advanced nor updated and
        // the view gets no frame info.
        if (isFront) {
            if (mIModel != null) {
                //当前片段播放到结束时间后切换到下个片段（暂停时不切换）
                TimePieceBean timePiece = ((IPlayBackModel) mIModel).getCurrentTimePieceBean();
                // Reaching the piece's end time advances to the next piece, passing that end time,
                // but only when not paused. A paused stream stays on its piece.
                if (timePiece != null && time >= timePiece.getEndTime()) {
                    if (((IPlayBackModel) mIModel).getPlayStatus() != VideoPlayStatus.PlayStatus.PAUSE) {
                        playNextPiece(timePiece.getEndTime());
                    } else {
                        L.i(TAG, "videoFrameInfo playNextPiece fail ,playback state is pause");
                    }
                } else if (timePiece != null) {
                    // Before the end time the frame time is kept on the piece as its play
                    // position.
                    timePiece.setPlayTime((int) time);
                }
                ((IPlayBackView) mIView).onRecVideoFrameInfo(showOsd, time);
            }
        }
    }

    @Override
    public void videoFrameInfoChange(boolean firstRender) {
        super.videoFrameInfoChange(firstRender);
        // A first render during recording means the stream restarted under the recorder. The view
        // is told recording ended before the recorder is actually stopped.
        if (firstRender) {
            if (isRecording()) {
                ((IPlayBackView) mIView).onRecordStatus(new PlayBackRecordStatus(true, false, ((IPlayBackModel) mIModel).getPlayStatus(), -1));
                //直接停止录像
                stopRecordVideo(true);
            }
        }
    }


    @Override
    public void videoViewClick(boolean reset, BaseConsumer<VideoStatusBean> consumer) {
        if (mIModel != null) {
            //录像中不处理点击
            if (!isRecording()) {
                boolean hasAlexa = ((IPlayBackModel) mIModel).getQuickPlayConfig().isSupport();
                VideoStatusBean bean = new VideoStatusBean(isRecording(), hasAlexa, getPlayStatus());
                if (consumer != null) {
                    consumer.accept(bean);
                }
                // The status check runs only on a reset click, without quick play support, and
                // only in PLAY or PAUSE.
                if (reset && !hasAlexa) {
                    if (getPlayStatus() == VideoPlayStatus.PlayStatus.PLAY || getPlayStatus() == VideoPlayStatus.PlayStatus.PAUSE) {
                        checkPlayStatus();
                    }
                }
            }
        }
    }


    public IPlayBackModel getPlayBackModel() {

        // The model is resolved per devId through the micro service, with the default
        // implementation as fallback.
        return (IPlayBackModel) MicroServiceHelper.create(AbsPlayBackPanelMicroService.class)
                .setDefaultServiceImpl(DefaultIPlayBackPanelMicroServiceImpl.class)
                .getService(IPlayBackPanelMicroService.class)
                .getModel(devId).getResult();
    }

}
