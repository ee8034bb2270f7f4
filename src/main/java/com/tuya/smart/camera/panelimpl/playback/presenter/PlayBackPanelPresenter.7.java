package com.tuya.smart.camera.panelimpl.playback.presenter;

import android.content.Context;

import com.tuya.smart.asynclib.rx.Observer;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraPresenter;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDataQueryResult;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackRecordStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackSupportEventBean;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackView;
import java.util.List;

import unnamed.BoolIntPair;

/**
 * <p>
 * 回放功能中 <code>Presenter</code>层
 * </p>
 *
 */
public class PlayBackPanelPresenter extends BaseCameraPresenter implements IPlayBackPresenter, IModelListener {

    private static final String TAG = "PlayBackPanelPresenter";

    /**
     * <p>
     * 刷新回放数据和播放回放
     * </p>
     *
     * @param day         回放数据的日期
     * @param isReplay    是否是再次重新进入播放
     * @param eventFilter 事件筛选数据
     */
    @Override
    public void startPlayBackWithEventFilter(String day, boolean isReplay, List<PlayBackSupportEventBean> eventFilter) {
        L.i(TAG, "startPlayBackWithEventFilter: " + day + " byChoose=" + isReplay);

        if (null != mIModel) {
            // When there is no model nothing runs, and the view gets no status update at all.
            if (isReplay) {
                // Mute-pause is set only if the stream is not already muted. It is cleared again
                // only once a non-empty result with data arrives; error and empty results leave it
                // set.
                if (!((IPlayBackModel) mIModel).isMuting()) {
                    ((IPlayBackModel) mIModel).setMutePause(true);
                }
                stopPlayBack();
            }
            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(),
                    VideoPlayStatus.PlayStatus.LOADING_STREAM, false));
            ((IPlayBackModel) mIModel).getPlaybackDataByDay(day, isReplay, eventFilter).h(new Observer<PlayBackDataQueryResult<TimePieceBean>>() {
                @Override
                public void push(PlayBackDataQueryResult<TimePieceBean> result) {
                    L.i(TAG, "getPlaybackDataByDay : " + result);
                    // A failed query reports RECORD_LOADING with the first flag false and stops
                    // here, so no playback starts.
                    if (!result.isSuccess()) {
                        //query timePiece error
                        ((IPlayBackView) mIView).onPlayVideoStatus((new VideoPlayStatus(false, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.RECORD_LOADING)));
                        return;
                    }

                    // A successful but empty query is reported as RECORD_EMPTY rather than as an
                    // error.
                    if (!result.isEmpty()) {

                        TimePieceBean timePieceBean = result.getData();
                        if (null != timePieceBean) {
                            // This is called only when the result comes from current data and the
                            // previous playback has reached OVER.
                            if (result.isFromCurrentData() && (((IPlayBackModel) mIModel).getPlayStatus() == VideoPlayStatus.PlayStatus.OVER)) {
                                PlayBackPanelPresenter.access$1600(PlayBackPanelPresenter.this, timePieceBean, false);
                            }
                            ((IPlayBackModel) mIModel).setMutePause(false);

                            //开始播放
                            List<TimePieceBean> timePieceBeans = ((IPlayBackModel) mIModel).getPlaybackDataByDayFromCache(((IPlayBackModel) mIModel).getCurrentPlayDay());
                            // The list comes from the cache for the model's current play day,
                            // which is not necessarily the requested day, and is paired with the
                            // piece about to play.
                            PlayBackBean timePieceAllData = new PlayBackBean(timePieceBeans, timePieceBean);
                            ((IPlayBackView) mIView).onPlayVideoStatus(new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.PREVIEW_PLAY, timePieceAllData));
                            // Playback starts only after the view has been told PREVIEW_PLAY.
                            startPlayVideo(timePieceBean);
                        } else {
                            L.e(TAG, "startPlayBackWithEventFilter: not found timePieceBean");
                        }
                    } else {
                        L.e(TAG, "startPlayBackWithEventFilter: result is empty");
                        ((IPlayBackView) mIView).onPlayVideoStatus(
                                new VideoPlayStatus(true, ((IPlayBackModel) mIModel).isRecording(), VideoPlayStatus.PlayStatus.RECORD_EMPTY)
                        );

                    }
                }
            });
        }
    }

    /**
     * <p>开始播放回放的视频</p>
     *
     * @param timePieceBean 用于表示回放视频的数据
     */
    public void startPlayVideo(TimePieceBean timePieceBean) {
        L.i(TAG, "startPlayVideo: timePieceBean=" + timePieceBean);
        if (null != mIModel) {
            // The observer keeps this piece, so LOADING_STREAM always refers to the piece passed
            // here, not to the model's current piece.
            final TimePieceBean finalTimePieceBean = timePieceBean;
            ((IPlayBackModel) mIModel).startPlayback(timePieceBean).h(new Observer<VideoPlayStatus>() {
                @Override
                public void push(VideoPlayStatus status) {
                    switch (status.getStatus()) {
                        case RECORD_PLAY_PUASE_PUSH:
                            //返回播放的最后一帧结束时间
                            if (null != status.getObject()) {
                                // The pushed object must be an Integer holding the end time of the
                                // last frame played.
                                int timeStamp = (Integer) status.getObject();
                                // This acts only when the last frame reaches the end time of the
                                // current piece; other pause pushes are ignored.
                                if (null != ((IPlayBackModel) mIModel).getCurrentTimePieceBean()
                                        && timeStamp == ((IPlayBackModel) mIModel).getCurrentTimePieceBean().getEndTime()) {
                                    PlayBackPanelPresenter.access$3600(PlayBackPanelPresenter.this, timeStamp);
                                }
                            }
                            break;
                        case PLAY_NEXT:
                            // The whole status is forwarded so the next-piece handling can read
                            // its payload.
                            PlayBackPanelPresenter.access$600(PlayBackPanelPresenter.this, status);
                            break;
                        case LOADING_STREAM:
                            PlayBackPanelPresenter.access$1600(PlayBackPanelPresenter.this, finalTimePieceBean, false);
                            break;
                        default:
                            break;
                    }
                }
            });

        }
    }

    /**
     * <p>开始录制视频</p>
     *
     * @param context  上下文
     * @param width    录制视频的宽度
     * @param fileName 录制文件的名称
     * @param path     录制文件的本地存储路径
     */
    @Override
    public void startVideoRecord(Context context, int width, String fileName, String path) {
        if (null != mIModel) {
            ((IPlayBackModel) mIModel).startVideoRecord(context, width, fileName, path).h(new Observer<BoolIntPair<Boolean, String>>() {
                @Override
                public void push(BoolIntPair<Boolean, String> pair) {
                    ((IPlayBackView) mIView).onRecordStatus(new PlayBackRecordStatus(true, pair.first, ((IPlayBackModel) mIModel).getPlayStatus(), pair.second));
                }
            });
        }
    }

    /**
     * <p>停止下载</p>
     */
    @Override
    public void stopDownLoad() {
        if (null != this.mIModel) {
            L.i(TAG, "stopDownLoad isDownloading=" + ((IPlayBackModel) mIModel).isDownloading());
            // A stop is requested only while a download is running; otherwise the view gets no
            // download result.
            if (((IPlayBackModel) mIModel).isDownloading()) {
                ((IPlayBackModel) mIModel).stopPlayBackDownload().h(new Observer<PlayBackDownLoadStatus>() {
                    @Override
                    public void push(PlayBackDownLoadStatus status) {
                        L.i(TAG, "stopDownLoad: " + status);
                        ((IPlayBackView) mIView).onDownLoadResult(status);
                    }
                });
            }
        }
    }
}
