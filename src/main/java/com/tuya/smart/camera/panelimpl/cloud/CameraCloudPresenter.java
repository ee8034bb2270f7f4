/*
 * Connects a camera cloud-storage screen to its data model: view actions enter through the public
 * methods, which mostly forward to the model, and model results come back as Messages on the
 * handler from getHandler, which handleMessage dispatches by what code to handlers that turn them
 * into view status objects. Most handlers read arg1 as 0 for success and anything else as failure.
 * Shared state is small: servedDataStatus is kept so the day list can be reloaded after a delete,
 * and multiple is the playback speed reapplied on each successful play. attachMV must run before
 * the lifecycle and action methods, since they use the model and view without null checks.
 */
package com.tuya.smart.camera.panelimpl.cloud;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimeRangeBean;
import com.tuya.smart.camera.panelimpl.base.event.TYCameraPaneEventReportManager;
import com.tuya.smart.camera.utils.CameraTimeUtil;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.camera.utils.ObjectUtils;
import com.tuya.smart.ipc.panel.api.cloud.ICameraCloudModel;
import com.tuya.smart.ipc.panel.api.cloud.ICameraCloudPresenter;
import com.tuya.smart.ipc.panel.api.cloud.ICameraCloudView;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudDeleteStatus;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudDownLoadStatus;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudRecordStatus;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus;

import java.util.List;

public class CameraCloudPresenter extends BasePresenter implements ICameraCloudPresenter {

    private static final String TAG = "CameraCloudPresenter";
    /**
     * 云存储模块逻辑化
     */
    private ICameraCloudModel mModel;
    /**
     * 云存储模块界面化
     */
    private ICameraCloudView mView;
    /**
     * 设备id
     */
    private String mDevId;
    /**
     * 页面上下文
     */
    private final Context mContext;

    /**
     * 当前取云状态,  是否取的是有事件的云存数据
     */
    private int servedDataStatus;

    /**
     * Checked on each successful play; when true the mute value is toggled once and the flag is
     * cleared, so the toggle does not repeat on later plays.
     */
    private boolean isDefaultStatus = false;

    /**
     * Playback speed factor, cycled 1, 3, 7 by setPlayCloudDataSpeed, overwritten from the model's
     * last multiple in handleSpeedPlay, and sent to the model again after every successful play so
     * a new stream keeps the chosen speed.
     */
    private int multiple = 1;


    /**
     * Starts a tracked timing under the initial preview label; model and view are not available
     * until attachMV is called.
     */
    public CameraCloudPresenter(Context context, String devId) {
        super(context);
        TYCameraPaneEventReportManager.INSTANCE.setTrackEventTime("cloud Preview outflow time");
        this.mContext = context;
        this.mDevId = devId;
    }

    @Override
    public void attachMV(ICameraCloudView view, ICameraCloudModel model) {
        this.mModel = model;
        this.mView = view;
    }

    @Override
    public void onResume() {
        // Once the tracked event type is no longer the initial preview label, timing restarts
        // under the return label, so a return to the page is measured apart from the first entry.
        if (!TYCameraPaneEventReportManager.INSTANCE.getTrackEventType().equals("cloud Preview outflow time")) {
            TYCameraPaneEventReportManager.INSTANCE.setTrackEventTime("return cloud Preview outflow time");
        }
        mModel.onResume();
        // Same guard as resumeVideo: nothing resumes after a user pause, when no time piece is
        // queued, or when playback has already ended.
        if (mModel.isClickPause() || mModel.getWaitingTimePiece() == null
                || CloudVideoPlayStatus.PlayStatus.PLAY_END == mModel.getPlayState()) {
            return;
        }
        mModel.resumePlayCloudVideo();
    }

    @Override
    public void onPause() {
        // Any running local recording is stopped and any download cancelled, so neither keeps
        // running once the page leaves the foreground.
        mModel.onPause();
        // stop record
        if (mModel.isRecording()) {
            mModel.stopCloudRecordLocalMP4();
        }
        // stop download
        if (mModel.isDownloading()) {
            cancelDownload();
        }
    }

    public void onBackPressed() {
        if (mModel.isRecording()) {
            mModel.stopCloudRecordLocalMP4();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped before the model is destroyed, then queued handler messages are
        // dropped so results that arrive late are not dispatched to a torn-down view.
        mModel.stopPlayCloudVideo();
        mModel.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each model result code maps to one handler; unknown codes are ignored, and
        // super.handleMessage is called in every case after the switch.
        switch (msg.what) {
            case 2100:
                handleCloudStorageState(msg);
                break;
            case 2072:
                handleCloudDayList(msg);
                break;
            case 2073:
                handleCloudTimeRangList(msg);
                break;
            case 2075:
                handleConfig();
                break;
            case 2076:
                handleCloudPlay(msg);
                break;
            case 2077:
                handleCloudPause(msg);
                break;
            case 2078:
                handleCloudResume(msg);
                break;
            case 2079:
                handleCloudPlayStop(msg);
                break;
            case 2019:
                handleRecordBegin();
                break;
            case 2020:
                handleRecordOver(msg);
                break;
            case 2080:
                handleCloudVideoInfo(msg);
                break;
            case 2074:
                handleCloudTimeLineList(msg);
                break;
            case 2018:
                handleRecordFail();
                break;
            case 2092:
                handleGotoHybrid(msg);
                break;
            case 2017:
                handleMsgSnapShot(msg);
                break;
            case 2024:
                handleMute(msg);
                break;
            case 2200:
                handleDownload(msg);
                break;
            case 2201:
                handleDownloadProgress(msg);
                break;
            case 2202:
                handleDownloadFinished(msg);
                break;
            case 2210:
                handleDelete(msg);
                break;
            case 2203:
                handleCancelDownload(msg);
                break;
            case 2029:
                // An intercepted recording is reported straight to the view without a handler
                // method.
                mView.onRecordStatus(new CloudRecordStatus(CloudRecordStatus.RecordStatus.RECORD_INTERCEPT));
                break;
            case 2211:
                handleSpeedPlay(msg);
                break;
            case 2111:
                // Ends whatever tracked timing is currently running.
                TYCameraPaneEventReportManager.INSTANCE.setTrackEventTimingEnd();
                break;
            default:
                break;
        }
        return super.handleMessage(msg);
    }

    private void handleCloudStorageState(Message msg) {
        // msg.obj must be an Integer here, because the cast unboxes it. Only 10010 and 10011 are
        // saved in servedDataStatus and passed on to fetch the day list; any other value goes to
        // the no-data view.
        int status = (int) msg.obj;
        if (status == 10010 || status == 10011) {
            servedDataStatus = status;
            mModel.getCloudStorageDayList(status);
        } else {
            mView.showNoCloudDataView(status);
        }
    }

    private void handleCloudDayList(Message msg) {
        int status = (int) msg.obj;
        //添加无云存数据和有云存时间轴点位置
        mView.showNoCloudDataView(status);
        List<CloudDayBean> days = getCloudDays();
        //判断有无云存数据
        if (days != null && days.size() > 0) {
            // The last day in the list is the default. When a positive play timestamp exists it is
            // in seconds, so it is multiplied by 1000, formatted as yyyy-MM-dd in the device's
            // time zone and compared with each upload day; the first match wins. With five days
            // and a match at index 2, selectDay is 2; with no match it stays 4.
            int selectDay = days.size() - 1;
            long currentPlayTimestamp = mModel.getCurrentPlayTimestamp();
            if (currentPlayTimestamp > 0) {
                String stringDate = CameraTimeUtil.parseDateToString(currentPlayTimestamp * 1000,
                        "yyyy-MM-dd",
                        CameraTimeUtil.getTimeZone(mDevId));
                for (int i = 0; i < days.size(); i++) {
                    CloudDayBean cloudDayBean = days.get(i);
                    if (cloudDayBean.getUploadDay().equals(stringDate)) {
                        selectDay = i;
                        break;
                    }
                }
            }
            // The day is set and the cloud camera initialised before that day's time lines and
            // motion ranges are requested.
            mModel.setCurrentCloudBean(days.get(selectDay));
            mModel.initCloudCamera();
            getSelectDayCloudTimes(selectDay, days.get(selectDay));
        }
    }

    private void handleCloudTimeRangList(Message msg) {
        // 0 refreshes the range list, 1 reports a stream load failure, and every other code
        // reports an empty event list.
        int errorCode = msg.arg1;
        switch (errorCode) {
            case 0:
                mView.updateTimeRangeListView(mModel.getmTimeRangeList(), mModel.getTimeRangeGroupList(), getEncryptKey());
                break;
            case 1:
                mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.LOAD_STREAM_FAIL));
                break;
            default:
                mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.EVENT_EMPTY));
                break;
        }
    }

    private void handleConfig() {
        // The current timestamp is used as seconds in an int; when it falls outside the selected
        // day, or no day is selected, -1 is passed instead so a position from another day is not
        // reused.
        int startTime = (int) mModel.getCurrentPlayTimestamp();
        if (!isBelongSelectDay(startTime)) {
            startTime = -1;
        }
        mModel.playCloudDataWithStartTime(startTime, -1, false);
    }

    private void handleCloudPlay(Message msg) {
        // On success the speed factor is pushed to the model again, since a new stream does not
        // carry over the earlier speed choice.
        if (msg.arg1 == 0) {
            mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.PREVIEW_PLAY));
            if(isDefaultStatus){
                switchMuteValue();
                isDefaultStatus = false;
            }
            mModel.setPlayCloudDataSpeed(multiple);
        } else {
            mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.PREVIEW_PLAY_ERROR));
        }

    }

    private void handleCloudPause(Message msg) {
        if (msg.arg1 == 0) {
            mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.PLAY_PAUSE));
        }
    }

    private void handleCloudResume(Message msg) {
        mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.PLAY_RESUME));
        // Restores the mute state that pauseVideo saved with setPauseMute.
        mModel.setResumeMute();
    }

    private void handleCloudPlayStop(Message msg) {
        if (msg.arg1 == 0) {
            mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.STOP_PLAY_SUCCESS));
        } else {
            mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.STOP_PLAY_ERROR));
        }
        // Every stop result, successful or not, also ends a running local recording.
        if (mModel.isRecording()) {
            mModel.stopCloudRecordLocalMP4();
        }
    }

    private void handleCloudTimeLineList(Message msg) {
        if (msg.arg1 == 0) {
            // A success with a null piece means the day has no records: the ruler is still drawn
            // from the piece list but positioned at 0; otherwise it is positioned at the piece
            // start in milliseconds.
            TimePieceBean timePieceBean = (TimePieceBean) msg.obj;

            if (timePieceBean == null) {
                mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.RECORD_EMPTY));
                mView.updateTimerRuler(mModel.getmTimePieceList(), 0);
            } else {
                mView.updateTimerRuler(mModel.getmTimePieceList(), timePieceBean.getStartTimeInMillisecond());
            }
        } else {
            mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.LOAD_STREAM_FAIL));
        }
    }

    private void handleRecordBegin() {
        mView.onRecordStatus(new CloudRecordStatus(CloudRecordStatus.RecordStatus.PREVIEW_RECORD));
    }

    private void handleRecordFail() {
        mView.onRecordStatus(new CloudRecordStatus(CloudRecordStatus.RecordStatus.PREVIEW_ERROR));
    }

    private void handleRecordOver(Message msg) {
        // The finished recording's path is sent through onSnapShotResult with the second flag
        // true, which sets it apart from a still snapshot, where handleMsgSnapShot passes false.
        if (msg.arg1 == 0) {
            mView.onRecordStatus(new CloudRecordStatus(CloudRecordStatus.RecordStatus.RECORD_END_SUCCESS));
            String path = (String) msg.obj;
            mView.onSnapShotResult(true, true, path);
        } else {
            mView.onRecordStatus(new CloudRecordStatus(CloudRecordStatus.RecordStatus.RECORD_END_ERROR));
        }
    }

    private void handleCloudVideoInfo(Message msg) {
        if (msg.arg1 == 0) {
            // On failure the frame position is reported as 0.
            long startTime = ObjectUtils.getLong(msg.obj);
            mView.onViewFrameInfo(true, startTime);
        } else {
            mView.onViewFrameInfo(false, 0l);
        }
    }

    private void handleGotoHybrid(Message msg) {
        if (msg.arg1 == 0) {
            String url = (String) msg.obj;
            mView.onCloudStorageUrl(true, url);
        } else {
            mView.onCloudStorageUrl(false, "");
        }
    }

    private void handleMsgSnapShot(Message msg) {
        if (msg.arg1 == 0) {
            String path = (String) msg.obj;
            mView.onSnapShotResult(true, false, path);
        } else {
            mView.onSnapShotResult(false, false, "");
        }
    }

    private void handleMute(Message msg) {
        if (msg.arg1 == 0) {
            // A success with a null obj sends nothing to the view.
            if (msg.obj != null) {
                int mutePlus = (int) msg.obj;
                mView.onMuteStatus(true, mutePlus);
            }
        } else {
            mView.onMuteStatus(false, -1);
        }
    }

    private void handleDownload(Message msg) {
        if (msg.arg1 == 0) {
            // A successful start begins tracking under the download rate label;
            // handleDownloadFinished later hands msg.obj as a string to setTrackEventDownloadRate.
            // Errors carry an Integer code in obj, passed to the view as text.
            TYCameraPaneEventReportManager.INSTANCE.setTrackEventTime("cloud video download rate");
            mView.onDownLoadStatus(new CloudDownLoadStatus(CloudDownLoadStatus.DownLoadStatus.DOWN_LOAD_START_SUCCESS));
        } else {
            int erroCode = (int) msg.obj;
            mView.onDownLoadStatus(new CloudDownLoadStatus(CloudDownLoadStatus.DownLoadStatus.DOWN_LOAD_START_ERROR, erroCode + ""));
        }
    }

    private void handleDownloadProgress(Message msg) {
        int progress = (int) msg.obj;
        mView.onDownLoadStatus(new CloudDownLoadStatus(CloudDownLoadStatus.DownLoadStatus.DOWN_LOAD_PROGRESS, progress));
    }

    private void handleDownloadFinished(Message msg) {
        if (msg.arg1 == 0) {
            TYCameraPaneEventReportManager.INSTANCE.setTrackEventDownloadRate(msg.obj.toString());
            mView.onDownLoadStatus(new CloudDownLoadStatus(CloudDownLoadStatus.DownLoadStatus.DOWN_LOAD_END_SUCCESS));
        } else {
            int erroCode = (int) msg.obj;
            mView.onDownLoadStatus(new CloudDownLoadStatus(CloudDownLoadStatus.DownLoadStatus.DOWN_LOAD_END_ERROR, erroCode + ""));
        }
    }

    private void handleDelete(Message msg) {
        if (msg.arg1 == 0) {
            // After a successful delete, playback stops without a callback and the day list is
            // fetched again with the status saved in handleCloudStorageState, so the view can show
            // the remaining data.
            mModel.stopPlayCloudVideoWithoutCall();
            mModel.getCloudStorageDayList(servedDataStatus);
            mView.onDeleteStatus(CloudDeleteStatus.DeleteStatus.DELETE_TIME_SUCCESS, "");
        } else {
            String result = (String) msg.obj;
            mView.onDeleteStatus(CloudDeleteStatus.DeleteStatus.DELETE_TIME_ERROR, result);
        }
    }

    private void handleCancelDownload(Message msg) {
        mView.onDownLoadStatus(new CloudDownLoadStatus(CloudDownLoadStatus.DownLoadStatus.DOWN_LOAD_CANCEL));
    }

    private void handleSpeedPlay(Message msg) {
        // The speed is read from the model whether or not the change succeeded. On success any
        // speed other than 1 forces mute value 1, the same state in which switchMuteValue refuses
        // to toggle.
        multiple = mModel.getLastMultiple();
        if (msg.arg1 == 0) {
            mView.onSpeedPlay(true, multiple);
            if (mModel.getLastMultiple() != 1) {
                mModel.setMuteValue(1);
            }
        } else {
            mView.onSpeedPlay(false, multiple);
        }
    }

    @Override
    public String getDevId() {
        return mDevId;
    }

    @Override
    public String getEncryptKey() {
        return mModel.getEncryptKey();
    }

    @Override
    public List<CloudDayBean> getCloudDays() {
        return mModel.getCloudStorageDays();
    }

    /**
     * A null day is ignored. Recording is stopped before the day's data loads; position -1 comes
     * from selectCloudDay and playByTimePieceData. Time lines are requested up to one less than
     * the day end, while motion ranges use the full end.
     */
    public void getSelectDayCloudTimes(int position, CloudDayBean cloudDayBean) {
        if (cloudDayBean == null) return;
        //如果在录制，停止录制
        if (mModel.isRecording()) {
            mModel.stopCloudRecordLocalMP4();
        }
        mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.LOADING_STREAM));
        mModel.setCurrentCloudBean(cloudDayBean);
        mView.updateDayListView(position, cloudDayBean, getCloudDays());
        getTimeLineInfo(cloudDayBean.getCurrentStartDayTime(), cloudDayBean.getCurrentDayEndTime() - 1L);
        getMotionDetectByRange(cloudDayBean.getCurrentStartDayTime(), cloudDayBean.getCurrentDayEndTime());

    }

    private void getTimeLineInfo(long startTime, long endTime) {
        mModel.getTimeLineInfo(startTime, endTime);

    }

    private void getMotionDetectByRange(long startTime, long endTime) {
        mModel.getMotionDetectByRange(startTime, endTime);
    }

    public void findPlayPreview(long mTimeLineValue) {
        List<TimeRangeBean> timeRangeBeans = getTimeRangeList();
        // The ruler value in milliseconds is divided by 1000 and truncated to int seconds; the
        // first range whose inclusive start and end contain it gets a bubble. For 1,000,500 ms the
        // value is 1000, and a range of 990 to 1010 matches. With no match the bubble is hidden
        // and gets -1 and an empty URL.
        int currentStamp = (int) (mTimeLineValue / 1000);
        for (TimeRangeBean timeRangeBean : timeRangeBeans) {
            if (timeRangeBean.getStartTime() <= currentStamp && currentStamp <= timeRangeBean.getEndTime()) {
                mView.showPlayPreviewBubble(true, timeRangeBean.getV(), timeRangeBean.getSnapshotUrl(), getEncryptKey());
                return;
            }
        }
        mView.showPlayPreviewBubble(false, -1, "", getEncryptKey());

    }



    @Override
    public void playByTimePieceData(TimePieceBean piece) {
        // A null piece resumes from the last recorded timestamp with end 0, but only when that
        // timestamp is positive and inside the selected day; otherwise the selected day is loaded
        // again.
        if (piece == null) {// 说明选中的是上次记录的banner值
            int startTime = (int) mModel.getCurrentPlayTimestamp();
            if (startTime > 0 && isBelongSelectDay(startTime)) {
                mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.LOADING_STREAM));
                mModel.playCloudDataWithStartTime(startTime,0, false);
            } else {
                getSelectDayCloudTimes(-1, mModel.getCurrentCloudBean());
            }
        } else {//选中的时间点
            // A play time of 0 means none was set, so the piece start is used. A time outside the
            // selected day plays nothing and only reports the overflow and the current frame
            // position.
            int startTime = piece.getPlayTime() == 0 ? piece.getStartTime() : piece.getPlayTime();
            if (isBelongSelectDay(startTime)) {
                mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.LOADING_STREAM));
                mModel.playCloudDataWithStartTime(startTime, piece.getEndTime(), false);
            } else {
                mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.PLAY_TIME_OVERFLOW));
                mView.onViewFrameInfo(true, mModel.getCurrentPlayTimestamp());
            }
        }
    }

    @Override
    public void playByTimeRangeData(TimeRangeBean bean) {
        // Starts timing under the motion select label; the third argument is true here, while time
        // piece playback passes false.
        TYCameraPaneEventReportManager.INSTANCE.setTrackEventTime("cloud motion select Preview outflow time");
        mView.onVideoPlayStatus(new CloudVideoPlayStatus(CloudVideoPlayStatus.PlayStatus.LOADING_STREAM));
        mModel.playCloudDataWithStartTime(bean.getStartTime(), bean.getEndTime(), true);
    }

    @Override
    public void getCloudStorageUrl(long playTime) {
        mModel.getCloudStorageUrl(playTime);
    }

    @Override
    public void deleteToday(CloudDeleteStatus.IDeleteStatusListener listener) {
        // Deletes the whole selected day and flags it as a today delete; with no selected day
        // nothing happens and the listener is never called.
        CloudDayBean cloudDayBean = mModel.getCurrentCloudBean();
        if (cloudDayBean != null) {
            deleteSelect(cloudDayBean.getCurrentStartDayTime(), cloudDayBean.getCurrentDayEndTime(), true, listener);
        }
    }

    @Override
    public void deleteSelect(long startTime, long endTime, CloudDeleteStatus.IDeleteStatusListener listener) {
        // Snaps the requested range to the time pieces, walked in list order. Pieces that end
        // before startTime are skipped; the first remaining piece sets startTime to its own start.
        // If endTime is at or before a piece start, the delete ends at the last covered piece end,
        // or 0 when none; if endTime is inside a piece, at that piece's end. If the loop never
        // breaks, endTime is kept. With pieces 100-200 and 300-400, a request for 150-350 becomes
        // 100-400, and 250-280 becomes 300-0, which the range check rejects.
        List<TimePieceBean> list = mModel.getmTimePieceList();
        long deleteEndTime = endTime;
        if (list != null) {
            // 最后一段已覆盖片段的结束时间, 没有时为0
            long lastEndTime = 0L;
            boolean isStartTimeSame = false;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                TimePieceBean pieceBean = list.get(i);
                if (startTime > pieceBean.getEndTime()) {
                    continue;
                }
                if (!isStartTimeSame && startTime <= pieceBean.getEndTime()) {
                    isStartTimeSame = true;
                    startTime = pieceBean.getStartTime();
                }
                if (endTime <= pieceBean.getStartTime()) {
                    deleteEndTime = lastEndTime;
                    break;
                }
                lastEndTime = pieceBean.getEndTime();
                if (endTime <= pieceBean.getEndTime()) {
                    deleteEndTime = lastEndTime;
                    break;
                }
            }
        }
        deleteSelect(startTime, deleteEndTime, false, listener);
    }


    private void deleteSelect(long startTime, long endTime, boolean isDeleteToday, CloudDeleteStatus.IDeleteStatusListener listener) {
        // A start after the end is reported as a range error with a null callback and nothing is
        // deleted.
        if (startTime > endTime) {
            listener.onDeleteStatusCheck(CloudDeleteStatus.DeleteStatus.DELETE_TIME_RANGE_ERROR, startTime, endTime, isDeleteToday, false, null);
            return;
        }
        // The range counts as the selected day when either end lies in it; deletion runs only if
        // the listener passes true to the callback.
        boolean isBelongSelectDay = isBelongSelectDay((int) startTime) || isBelongSelectDay((int) endTime);
        listener.onDeleteStatusCheck(CloudDeleteStatus.DeleteStatus.DELETE_TIME_RECHECK, startTime, endTime, isDeleteToday, isBelongSelectDay, isTinueDelete -> {
            if (isTinueDelete) {
                mModel.deleteSelectCloudData(isDeleteToday, startTime, endTime);
            }
        });
    }

    /**
     * Both bounds are inclusive; with no selected day every time counts as outside it.
     */
    private boolean isBelongSelectDay(int startTime) {
        CloudDayBean cloudDayBean = mModel.getCurrentCloudBean();
        if (cloudDayBean != null) {
            return startTime >= cloudDayBean.getCurrentStartDayTime() && startTime <= cloudDayBean.getCurrentDayEndTime();
        }
        return false;
    }

    @Override
    public SafeHandler getHandler() {
        return mHandler;
    }

    @Override
    public void videoViewClick(boolean isDoubleClick) {
        // A double click pauses only while playing and not recording, passing true as a user
        // pause, unlike pauseVideo; the view is told afterwards with the play state read again.
        if (!mModel.isRecording()) {
            if (isDoubleClick) {
                if (getPlayState() == CloudVideoPlayStatus.PlayStatus.PLAYING) {
                    mModel.pausePlayCloudVideo(true);
                }
            }
        }
        mView.onVideoViewClick(isDoubleClick, isRecording(), (getPlayState() == CloudVideoPlayStatus.PlayStatus.PLAYING));
    }

    @Override
    public void snapshotClick() {
        mModel.snapshot();
    }

    @Override
    public void handleRecordClick() {
        // Toggles local MP4 recording of the cloud stream.
        if (mModel.isRecording()) {
            mModel.stopCloudRecordLocalMP4();
        } else {
            mModel.startCloudRecordLocalMP4();
        }
    }


    @Override
    public int getSdkProvider() {
        return mModel.getSdkProvider();
    }

    @Override
    public void startCloudDataDownload(long startTime, long endTime) {
        mModel.startCloudDataDownload(startTime, endTime);
    }

    @Override
    public void cancelDownload() {
        mModel.stopCloudDataDownload();
    }


    @Override
    public void switchMuteValue() {
        // 倍速播放时，不允许打开声音
        if (mModel.getLastMultiple() != 1 && mModel.getMuteValue() == 1) {
            L.e(TAG, "switchMuteValue invoke fail, current play speed is " + mModel.getLastMultiple());
            return;
        }
        mModel.switchMuteValue();
    }

    @Override
    public boolean isRecording() {
        // Unlike the other accessors, this checks the model for null and returns false before
        // attachMV.
        return mModel != null && mModel.isRecording();
    }

    @Override
    public boolean isDownloading() {
        return mModel.isDownloading();
    }

    @Override
    public List<TimeRangeBean> getTimeRangeList() {
        return mModel.getmTimeRangeList();

    }

    @Override
    public void resumeVideo() {
        // Same guard as onResume, for callers outside the lifecycle.
        if (mModel.isClickPause() || mModel.getWaitingTimePiece() == null
                || CloudVideoPlayStatus.PlayStatus.PLAY_END == mModel.getPlayState()) {
            return;
        }
        mModel.resumePlayCloudVideo();
    }

    @Override
    public void pauseOrResumeVideo() {
        if (mModel.getPlayState() == CloudVideoPlayStatus.PlayStatus.PLAYING) {
            mModel.pausePlayCloudVideo(true);//点击暂停
        } else {
            mModel.resumePlayCloudVideo();//恢复播放
        }
    }

    @Override
    public void pauseVideo() {
        // Pauses only when not already paused or ended, passing false as a non-user pause, and
        // saves the mute state that handleCloudResume restores.
        if (mModel.getPlayState() != CloudVideoPlayStatus.PlayStatus.PLAY_PAUSE && mModel.getPlayState() != CloudVideoPlayStatus.PlayStatus.PLAY_END) {
            mModel.pausePlayCloudVideo(false);
            mModel.setPauseMute();
        }
    }

    @Override
    public boolean isRequestMotionDetect() {
        return mModel.isRequestMotionDetect();
    }

    @Override
    public long getCurrentPlayTimestamp() {
        return mModel.getCurrentPlayTimestamp();
    }

    @Override
    public void setTimeRangeBeanStartTime(int currentStamp) {
        mModel.setCurrentPlayTimestamp(currentStamp);
    }

    @Override
    public void retry() {
        mModel.getCloudStorageState();
    }

    @Override
    public CloudVideoPlayStatus.PlayStatus getPlayState() {
        return mModel.getPlayState();
    }

    @Override
    public CloudDayBean getCurrentCloudBean() {
        return mModel.getCurrentCloudBean();
    }

    @Override
    public void generateMonitor(Object object) {
        mModel.generateMonitor(object);
    }

    @Override
    public void selectCloudDay(CloudDayBean bean) {
        // A day change is ignored while the state is PREVIEW_PLAY or a motion detect request is in
        // flight. Otherwise playback stops silently and the timestamp is reset to -1 and the
        // waiting piece to null, so the new day starts from its beginning, not from a position on
        // the old day.
        if (mModel.getPlayState() == CloudVideoPlayStatus.PlayStatus.PREVIEW_PLAY || mModel.isRequestMotionDetect()) {
            return;
        }
        mModel.stopPlayCloudVideoWithoutCall();
        setTimeRangeBeanStartTime(-1);
        mModel.setWaitingTimePiece(null);
        getSelectDayCloudTimes(-1, bean);
    }

    @Override
    public void setPlayCloudDataSpeed() {
        // Cycles 1 to 3 to 7; any other value, including 7 or a speed taken from the model, goes
        // back to 1.
        if (multiple == 1) {
            multiple = 3;
        } else if(multiple == 3){
            multiple = 7;
        } else {
            multiple = 1;
        }
        mModel.setPlayCloudDataSpeed(multiple);
    }
}
