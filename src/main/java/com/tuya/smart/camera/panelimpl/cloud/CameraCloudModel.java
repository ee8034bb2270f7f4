/*
 * Keeps the cloud-storage state of one camera screen: the day list, the chosen day, the day's time
 * pieces, the event ranges, play state, speed and mute. Each request updates that state, calls
 * mCloudCamera where data is needed, and posts a result through send. playCloudDataWithStartTime
 * searches only the pieces stored by the last getTimeLineInfo, so that call must come first.
 * Pause, resume, stop, speed and mute change only the fields here and notify the presenter.
 * Snapshot, local recording, download and the cloud page always report failure.
 */
package com.tuya.smart.camera.panelimpl.cloud;

import android.content.Context;

import com.syteno.stencil.utils.MessageUtil;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimeRangeBean;
import com.tuya.smart.ipc.panel.api.cloud.ICameraCloudModel;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The cloud-storage records of a camera and their player. Every result goes to the presenter's
 * handler as a message: 2100 state, 2072 days, 2075 ready to play, 2074 pieces of a day, 2073
 * event ranges, 2076 play, 2077 pause, 2078 resume, 2079 stop, 2211 speed, 2024 mute, 2017
 * snapshot, 2018 record failed, 2200/2203 download, 2210 delete, 2092 cloud-storage page.
 */
public class CameraCloudModel extends BaseCloudModel implements ICameraCloudModel {
    private List<CloudDayBean> cloudDays = new ArrayList<>();
    private CloudDayBean currentCloudBean;
    private List<TimePieceBean> mTimePieceList = new ArrayList<>();
    private List<TimeRangeBean> mTimeRangeList = new ArrayList<>();
    private List<List<TimeRangeBean>> timeRangeGroupList = new ArrayList<>();
    private boolean requestMotionDetect;
    /**
     * Only the play, pause, resume and stop methods here move this between NONE, PLAYING and
     * PLAY_PAUSE.
     */
    private CloudVideoPlayStatus.PlayStatus playState = CloudVideoPlayStatus.PlayStatus.NONE;
    private TimePieceBean waitingTimePiece;
    private boolean clickPause;
    /**
     * -1 until a play succeeds; the caller can overwrite it through setCurrentPlayTimestamp.
     */
    private long currentPlayTimestamp = -1;
    private int lastMultiple = 1;
    /** 1 muted, 0 sound on. */
    private int muteValue = 1;
    /**
     * -1 means no pause mute is pending.
     */
    private int muteBeforePause = -1;
    private boolean recording;
    private boolean downloading;

    public CameraCloudModel(Context context, String devId, SafeHandler handler) {
        super(context, devId, handler);
    }

    /**
     * Without a handler the result is dropped. arg1 is 0 for success and 1 for failure, except
     * 2073, which uses 2 for a day with no events.
     */
    private void send(int what, int arg1, Object obj) {
        if (mHandler != null) {
            mHandler.sendMessage(MessageUtil.getMessage(what, arg1, obj));
        }
    }

    @Override
    public void onResume() {
        // isFont belongs to the base class and here follows the screen: true from resume until
        // pause.
        isFont = true;
    }

    @Override
    public void onPause() {
        isFont = false;
    }

    @Override
    public void getCloudStorageState() {
        // obj -1 means there is no cloud camera; otherwise obj carries whatever getCloudStatus
        // returns.
        send(2100, 0, mCloudCamera == null ? -1 : mCloudCamera.getCloudStatus());
    }

    @Override
    public void getCloudStorageDayList(int status) {
        // Replaces the stored days. status is not used here; it is only passed along as obj.
        cloudDays = mCloudCamera.getCloudDays();
        send(2072, 0, status);
    }

    @Override
    public List<CloudDayBean> getCloudStorageDays() {
        return cloudDays;
    }

    @Override
    public CloudDayBean getCurrentCloudBean() {
        return currentCloudBean;
    }

    @Override
    public void setCurrentCloudBean(CloudDayBean bean) {
        currentCloudBean = bean;
    }

    /** The player is ready once a day is chosen; its pieces are asked for right after. */
    @Override
    public void initCloudCamera() {
        send(2075, 0, null);
    }

    @Override
    public void getTimeLineInfo(long startTime, long endTime) {
        // Replaces the list that playback searches. obj is the first piece, or null when the range
        // has none.
        mTimePieceList = mCloudCamera.getTimePieces(startTime, endTime);
        send(2074, 0, mTimePieceList.isEmpty() ? null : mTimePieceList.get(0));
    }

    @Override
    public List<TimePieceBean> getmTimePieceList() {
        return mTimePieceList;
    }

    /** The event ranges of the day are its pieces of a type other than 0, as one group. */
    @Override
    public void getMotionDetectByRange(long startTime, long endTime) {
        // requestMotionDetect is true only while this call runs.
        requestMotionDetect = true;
        List<TimeRangeBean> ranges = new ArrayList<>();
        for (TimePieceBean piece : mCloudCamera.getTimePieces(startTime, endTime)) {
            // Type 0 pieces are skipped. For example, pieces of types 0, 1, 0 and 2 give two
            // ranges, with v set to 1 and 2.
            if (piece.getType() != 0) {
                TimeRangeBean range = new TimeRangeBean();
                range.setStartTime(piece.getStartTime());
                range.setEndTime(piece.getEndTime());
                range.setV(piece.getType());
                ranges.add(range);
            }
        }
        mTimeRangeList = ranges;
        // All ranges form one group. A non-empty result is an immutable singletonList, and no
        // ranges give an empty group list rather than one empty group.
        timeRangeGroupList = ranges.isEmpty() ? new ArrayList<>() : Collections.singletonList(ranges);
        requestMotionDetect = false;
        send(2073, ranges.isEmpty() ? 2 : 0, null);
    }

    @Override
    public boolean isRequestMotionDetect() {
        return requestMotionDetect;
    }

    @Override
    public List<TimeRangeBean> getmTimeRangeList() {
        return mTimeRangeList;
    }

    @Override
    public List<List<TimeRangeBean>> getTimeRangeGroupList() {
        return timeRangeGroupList;
    }

    @Override
    public String getEncryptKey() {
        return mCloudCamera == null ? null : mCloudCamera.getEncryptKey();
    }

    /**
     * Plays the piece that holds the start time (a start before 0: the day's first piece; a start
     * between pieces: the next piece) from that time.
     */
    @Override
    public void playCloudDataWithStartTime(long startTime, long endTime, boolean isEvent) {
        TimePieceBean piece = null;
        // Takes the first piece in list order that ends at or after startTime. With pieces 100–200
        // and 300–400, a start of 150 picks the first piece, 250 picks the second, -1 picks the
        // first, and 500 picks none.
        for (TimePieceBean each : mTimePieceList) {
            if (startTime < 0 || startTime <= each.getEndTime()) {
                piece = each;
                break;
            }
        }
        if (piece == null) {
            send(2076, 1, null);
            return;
        }
        // Clamps a start that falls before the piece to the piece's start: 250 plays from 300, and
        // -1 plays from 100.
        long playFrom = Math.max(startTime, piece.getStartTime());
        // A non-zero result is failure: the state resets to NONE and no piece or timestamp is
        // kept.
        if (mCloudCamera.playCloudData(playFrom, endTime) != 0) {
            playState = CloudVideoPlayStatus.PlayStatus.NONE;
            send(2076, 1, null);
            return;
        }
        // Stored so resume has a piece to work on. clickPause is cleared because this play starts
        // unpaused.
        waitingTimePiece = piece;
        currentPlayTimestamp = playFrom;
        clickPause = false;
        playState = CloudVideoPlayStatus.PlayStatus.PLAYING;
        send(2076, 0, null);
    }

    @Override
    public void pausePlayCloudVideo(boolean byClick) {
        // Only a playing video can pause. byClick is kept so that isClickPause can tell a user's
        // pause from any other.
        if (playState == CloudVideoPlayStatus.PlayStatus.PLAYING) {
            playState = CloudVideoPlayStatus.PlayStatus.PLAY_PAUSE;
            clickPause = byClick;
            send(2077, 0, null);
        }
    }

    @Override
    public void resumePlayCloudVideo() {
        // Resume needs a stored piece and the paused state. From NONE or PLAYING nothing changes
        // and no message is posted.
        if (waitingTimePiece != null && playState == CloudVideoPlayStatus.PlayStatus.PLAY_PAUSE) {
            playState = CloudVideoPlayStatus.PlayStatus.PLAYING;
            clickPause = false;
            send(2078, 0, null);
        }
    }

    @Override
    public void stopPlayCloudVideo() {
        // The state reset comes first, then 2079 tells the presenter.
        stopPlayCloudVideoWithoutCall();
        send(2079, 0, null);
    }

    @Override
    public void stopPlayCloudVideoWithoutCall() {
        // Leaves waitingTimePiece and currentPlayTimestamp unchanged.
        playState = CloudVideoPlayStatus.PlayStatus.NONE;
    }

    @Override
    public boolean isClickPause() {
        return clickPause;
    }

    @Override
    public TimePieceBean getWaitingTimePiece() {
        return waitingTimePiece;
    }

    @Override
    public void setWaitingTimePiece(TimePieceBean piece) {
        waitingTimePiece = piece;
    }

    @Override
    public CloudVideoPlayStatus.PlayStatus getPlayState() {
        return playState;
    }

    @Override
    public long getCurrentPlayTimestamp() {
        return currentPlayTimestamp;
    }

    @Override
    public void setCurrentPlayTimestamp(long timestamp) {
        currentPlayTimestamp = timestamp;
    }

    @Override
    public void setPlayCloudDataSpeed(int multiple) {
        // Stored for getLastMultiple. The 2211 message carries no value.
        lastMultiple = multiple;
        send(2211, 0, null);
    }

    @Override
    public int getLastMultiple() {
        return lastMultiple;
    }

    @Override
    public int getMuteValue() {
        return muteValue;
    }

    @Override
    public void setMuteValue(int mute) {
        // Every change, including a toggle through switchMuteValue, posts 2024 with the new value
        // as obj.
        muteValue = mute;
        send(2024, 0, mute);
    }

    @Override
    public void switchMuteValue() {
        // 1 becomes 0, and any other stored value becomes 1.
        setMuteValue(muteValue == 1 ? 0 : 1);
    }

    /** Pausing mutes; resuming gives back the sound of before. */
    @Override
    public void setPauseMute() {
        // Unlike setMuteValue, neither this nor setResumeMute posts 2024.
        muteBeforePause = muteValue;
        muteValue = 1;
    }

    @Override
    public void setResumeMute() {
        // A muteBeforePause of -1 makes a resume without a pause, or a second resume, change
        // nothing. For example, sound on (0), then pause gives 1, then resume gives 0 again.
        if (muteBeforePause >= 0) {
            muteValue = muteBeforePause;
            muteBeforePause = -1;
        }
    }

    /** No video is drawn, so there is no picture to take. */
    @Override
    public void snapshot() {
        send(2017, 1, null);
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    /** No frames come, so nothing can be recorded. */
    @Override
    public void startCloudRecordLocalMP4() {
        // Reports failure with arg1 1. The recording flag is not changed here.
        send(2018, 1, null);
    }

    @Override
    public void stopCloudRecordLocalMP4() {
        recording = false;
    }

    @Override
    public boolean isDownloading() {
        return downloading;
    }

    /** The cloud camera serves no files to download. */
    @Override
    public void startCloudDataDownload(long startTime, long endTime) {
        // Failure comes with arg1 1 and obj -1.
        send(2200, 1, -1);
    }

    @Override
    public void stopCloudDataDownload() {
        // Clears the flag and confirms with 2203 whether or not a download was running.
        downloading = false;
        send(2203, 0, null);
    }

    @Override
    public void deleteSelectCloudData(boolean isDeleteToday, long startTime, long endTime) {
        int result = mCloudCamera.deleteCloudData(startTime, endTime);
        // Zero from deleteCloudData is success. Any other code is sent as a string in obj: 5 gives
        // arg1 1 and obj "5".
        send(2210, result == 0 ? 0 : 1, result == 0 ? null : String.valueOf(result));
    }

    /** The cloud camera has no cloud-storage page. */
    @Override
    public void getCloudStorageUrl(long playTime) {
        send(2092, 1, null);
    }

    @Override
    public int getSdkProvider() {
        return sdkProvider;
    }

    /** No video is drawn, so there is no monitor to bind. */
    @Override
    public void generateMonitor(Object object) {
    }
}
