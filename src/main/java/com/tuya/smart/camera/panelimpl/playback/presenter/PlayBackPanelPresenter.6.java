package com.tuya.smart.camera.panelimpl.playback.presenter;

import android.content.Context;

import com.tuya.smart.asynclib.rx.Observer;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraPresenter;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDataQueryResult;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackSupportEventBean;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoolIntPair;
import unnamed.Tracer;

/**
 * Presenter that turns IPlayBackModel results into IPlayBackView calls. mIModel and mIView are
 * cast on every use, so they must hold those types or each call throws ClassCastException.
 */
public class PlayBackPanelPresenter extends BaseCameraPresenter
        implements IPlayBackPresenter, IModelListener {

    @Override
    public void playBackPauseOrResume(final boolean isStop) {
        L.i("PlayBackPanelPresenter", "playBackPause: " + isStop);
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).playBackPauseOrResume(isStop).subscribe(new Observer() {
                @Override
                public void push(Object o) {
                    // This observer is raw, so the cast picks the typed overload below instead of
                    // calling this method again. Any other payload type throws ClassCastException.
                    push((VideoPlayStatus) o);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                }

                public void push(VideoPlayStatus videoPlayStatus) {
                    L.i("PlayBackPanelPresenter", "playBackPause: " + videoPlayStatus);
                    // A PAUSE status goes straight to the view. Every other status goes through
                    // handleVideoPlayStatus. mIView is not null-checked on either path, so it must
                    // be set before the model pushes.
                    if (videoPlayStatus.getStatus() == VideoPlayStatus.PlayStatus.PAUSE) {
                        ((IPlayBackView) mIView).onPlayVideoStatus(videoPlayStatus);
                    } else {
                        handleVideoPlayStatus(videoPlayStatus);
                    }
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                }
            });
        }
    }

    @Override
    public void queryEventInfo() {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).getEventInfoList().subscribe(new Observer() {
                @Override
                public void push(Object o) {
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    // The cast to a raw ArrayList only picks the typed overload. The element type
                    // is not checked at this point.
                    push((ArrayList) o);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                }

                public void push(ArrayList<PlayBackSupportEventBean> playBackSupportEventBeans) {
                    // Only a null list counts as failure. An empty list is still reported as
                    // success, with the empty list passed on.
                    if (playBackSupportEventBeans != null) {
                        ((IPlayBackView) mIView).onSupportEventInfo(true, playBackSupportEventBeans);
                    } else {
                        ((IPlayBackView) mIView).onSupportEventInfo(false, null);
                    }
                }
            });
        }
    }


    /**
     * SDK 事件回调
     * UI 上等待格式化是否完成
     */
    @Override
    public void onSdcardFormatPercent(final boolean isSuccess, Object result) {
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        // mIView is used here without a null check, so the view must be attached before this
        // listener fires.
        L.e("PlayBackPanelPresenter", "onSdcardFormatPercent: " + isSuccess + " " + result);
        if (isSuccess) {
            // The result must print as a plain integer. For example, Integer 42 or "42" becomes
            // 42, while a null result becomes "null" and "42.0" stays "42.0", and both make
            // parseInt throw NumberFormatException. The value is not clamped to 0..100.
            int percentage = Integer.parseInt(String.valueOf(result));
            ((IPlayBackView) mIView).onSdcardFormatPercent(true, percentage);
        } else {
            ((IPlayBackView) mIView).onSdcardFormatPercent(false, 0);
        }
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
    }

    @Override
    public void requestSDFormatPercent() {
        // Only the request is sent and no result is read here. Without a model, nothing happens.
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).requestSDFormatPercent();
        }
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
    }

    /**
     * 开始下载设备上的录像
     *
     * @param startTimeItem 开始时间
     * @param endTimeItem   结束时间
     */
    @Override
    public void startDownload(long startTimeItem, long endTimeItem) {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).startPlayBackDownload(startTimeItem, endTimeItem).subscribe(new Observer<PlayBackDownLoadStatus>() {
                @Override
                public void push(PlayBackDownLoadStatus playBackDownLoadStatus) {
                    L.i("PlayBackPanelPresenter", "startDownload: " + playBackDownLoadStatus);
                    ((IPlayBackView) mIView).onDownLoadResult(playBackDownLoadStatus);
                }
            });
        }
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
    }

    /**
     * 跳转到指定片段进行播放
     */
    @Override
    public void seekPlayVideo(TimePieceBean bean) {
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        // This method needs both model and view. Most other methods here check only the model.
        if (mIModel != null && mIView != null) {
            L.i("PlayBackPanelPresenter", "seekPlayVideo: timePieceBean=" + bean + " isConnect=" + ((IPlayBackModel) mIModel).isConnect());
            // When the device is not connected, the view gets CONNECTING with the first flag
            // false, and no playback starts. This method does not keep the bean, so a later
            // connect does not replay this seek from here.
            if (!((IPlayBackModel) mIModel).isConnect()) {
                ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                        false,
                        ((IPlayBackModel) mIModel).isRecording(),
                        VideoPlayStatus.PlayStatus.CONNECTING));
            } else {
                ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                        true,
                        ((IPlayBackModel) mIModel).isRecording(),
                        VideoPlayStatus.PlayStatus.LOADING_STREAM, true));
                // The view is told LOADING_STREAM first, so that state is shown before anything
                // startPlayVideo reports.
                startPlayVideo(bean);
            }
        }
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
    }

    @Override
    public void snapshot(Context context, int cmd, String filePath) {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).snapShoot(context.getApplicationContext(), cmd, filePath).subscribe(new Observer<BoolIntPair<Boolean, String>>() {
                @Override
                public void push(BoolIntPair<Boolean, String> booleanStringBoolIntPair) {
                    ((IPlayBackView) mIView).onSnapShootResult(booleanStringBoolIntPair.first, booleanStringBoolIntPair.second);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                }

            });
        }
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
    }

    @Override
    public void startPlayBack(String time, boolean isDraged) {
        L.i("PlayBackPanelPresenter", "startPlayBack: " + time + " byChoose=" + isDraged);
        if (mIModel != null) {
            //如果是拖动选择的情况 先主动停止回播
            if (isDraged) {
                if (!((IPlayBackModel) mIModel).isMuting()) {
                    ((IPlayBackModel) mIModel).setMutePause(true);
                }
                stopPlayBack();
            }
            //先回调给界面 正在读片段
            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                    true,
                    ((IPlayBackModel) mIModel).isRecording(),
                    VideoPlayStatus.PlayStatus.LOADING_STREAM, false));

            ((IPlayBackModel) mIModel).getPlaybackDataByDay(time, isDraged, null).subscribe(new Observer() {
                @Override
                public void push(Object o) {
                    // The cast picks the typed overload below. The raw payload must be a
                    // PlayBackDataQueryResult.
                    push((PlayBackDataQueryResult) o);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                }

                public void push(PlayBackDataQueryResult<TimePieceBean> playBackDataQueryResult) {
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    Tracer.mark(0);
                    Tracer.enter();
                    Tracer.mark(0);
                    L.i("PlayBackPanelPresenter", "getPlaybackDataByDay : " + playBackDataQueryResult);
                    // A failed query reports RECORD_LOADING with the first flag false and returns
                    // before any playback or mute change.
                    if (!playBackDataQueryResult.isSuccess()) {
                        //接口返回数据失败 通知界面
                        ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                                false,
                                ((IPlayBackModel) mIModel).isRecording(),
                                VideoPlayStatus.PlayStatus.RECORD_LOADING));
                        return;
                    }

                    // isEmpty is checked before getData. A non-empty result can still carry a null
                    // piece, which is handled below.
                    if (!playBackDataQueryResult.isEmpty()) {
                        //取出片段进行播放
                        TimePieceBean timePieceBean = playBackDataQueryResult.getData();
                        if (timePieceBean != null) {
                            // startPlayBack(piece, false) is called only when the result comes
                            // from current data and the model's status is OVER. startPlayVideo
                            // below runs in every non-null case.
                            if (playBackDataQueryResult.isFromCurrentData()) {
                                if (((IPlayBackModel) mIModel).getPlayStatus() == VideoPlayStatus.PlayStatus.OVER) {
                                    startPlayBack(timePieceBean, false);
                                }
                            }
                            ((IPlayBackModel) mIModel).setMutePause(false);
                            // The day list comes from the cache for the model's current play day,
                            // not for the time argument passed to this method.
                            List<TimePieceBean> dayList = ((IPlayBackModel) mIModel).getPlaybackDataByDayFromCache(((IPlayBackModel) mIModel).getCurrentPlayDay());
                            //通知界面 片段准备完毕
                            PlayBackBean playBackBean = new PlayBackBean(dayList, timePieceBean);
                            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                                    true,
                                    ((IPlayBackModel) mIModel).isRecording(),
                                    VideoPlayStatus.PlayStatus.PREVIEW_PLAY, playBackBean));

                            //直接用片段对象开始播放
                            startPlayVideo(timePieceBean);
                        } else {
                            // No status is sent on this path, so the view keeps the LOADING_STREAM
                            // state set above.
                            L.e("PlayBackPanelPresenter", "startPlayback: not found timePieceBean");
                        }
                    } else {
                        // An empty day reports RECORD_EMPTY with the first flag true, unlike the
                        // failure path, which sends false.
                        L.e("PlayBackPanelPresenter", "getPlaybackDataByDay: result is empty");
                        ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(
                                true,
                                ((IPlayBackModel) mIModel).isRecording(),
                                VideoPlayStatus.PlayStatus.RECORD_EMPTY));
                    }
                }
            });
        }
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
    }

    @Override
    public void retryPlay() {
        if (mIModel != null && mIView != null) {
            // For a sleeping device, only a non-shared device gets a wake request, after the view
            // is told with true. A shared device only tells the view false and sends no wake
            // request.
            if (((IPlayBackModel) mIModel).isDeviceSleep()) {
                if (!((IPlayBackModel) mIModel).isShare()) {
                    ((IPlayBackView) mIView).onWakeUpDev(true);
                    ((IPlayBackModel) mIModel).wakeUpDevice(false);
                } else {
                    ((IPlayBackView) mIView).onWakeUpDev(false);
                }
            } else {
                L.i("PlayBackPanelPresenter", "retryPlay");
                // When the device is awake, retrying means running onResume again.
                onResume();
            }
        }
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
        Tracer.enter();
        Tracer.mark(0);
    }
}
