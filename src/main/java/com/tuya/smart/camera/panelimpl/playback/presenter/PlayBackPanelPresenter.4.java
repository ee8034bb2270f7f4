package com.tuya.smart.camera.panelimpl.playback.presenter;

import android.text.TextUtils;

import com.tuya.smart.asynclib.rx.Observer;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraPresenter;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.ipc.panel.api.base.basemvp.IBaseModel;
import com.tuya.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackMonthDataBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackView;

public class PlayBackPanelPresenter extends BaseCameraPresenter implements IPlayBackPresenter, IModelListener {

    private boolean isFront = false;

    private void resetPlayBackSpeed(boolean isOnlyUI) {
        L.i("PlayBackPanelPresenter", "resetPlayBackSpeed: isOnlyUI=" + isOnlyUI);
        ((IPlayBackModel) mIModel).resetPlayBackSpeed(isOnlyUI).h(new Observer() {
            @Override
            public void push(Object t) {
                // The raw Observer receives Object; the cast routes it to the typed overload
                // below.
                push((PlayVideoSpeed) t);
            }

            public void push(PlayVideoSpeed speed) {
                L.i("PlayBackPanelPresenter", "resetPlayBackSpeed: " + speed);
                ((IPlayBackView) mIView).onPlayBackSpeed(speed);
            }
        });
    }

    @Override
    public IBaseModel getModel() {
        return getModel_2();
    }

    @Override
    public ITuyaSmartCameraP2P<Object> getP2PCamera() {
        return ((IPlayBackModel) mIModel).getP2pCamera();
    }

    @Override
    public VideoPlayStatus.PlayStatus checkPlayStatus() {
        VideoPlayStatus.PlayStatus playStatus = VideoPlayStatus.PlayStatus.NONE;
        if (mIModel != null) {
            L.i("PlayBackPanelPresenter", "checkPlayStatus: PlayStatus=" + ((IPlayBackModel) mIModel).getPlayStatus());
            playStatus = ((IPlayBackModel) mIModel).getPlayStatus();
            // The status is read before the toggle, so the caller gets the state the player was in
            // before it was paused or resumed.
            if (((IPlayBackModel) mIModel).getPlayStatus() == VideoPlayStatus.PlayStatus.PLAY) {
                // A playing stream is paused (true) and a paused one is resumed (false); any other
                // status is left untouched but still returned.
                playBackPauseOrResume(true);
            } else if (((IPlayBackModel) mIModel).getPlayStatus() == VideoPlayStatus.PlayStatus.PAUSE) {
                playBackPauseOrResume(false);
            }
        }
        return playStatus;
    }

    @Override
    public void deleteCurrentDayData() {
        // Deleting needs a non-empty current play day; otherwise nothing happens.
        if (mIModel != null && !TextUtils.isEmpty(((IPlayBackModel) mIModel).getCurrentPlayDay())) {
            ((IPlayBackModel) mIModel).deleteByDay(((IPlayBackModel) mIModel).getCurrentPlayDay()).h(new Observer<Boolean>() {
                @Override
                public void push(Boolean t) {
                    // Playback is stopped only when the delete succeeded; on failure the view is
                    // still told the result.
                    if (t) {
                        stopPlayBack();
                    }
                    // The view decides which day to play next after the delete; a null or empty
                    // day means nothing is restarted.
                    String day = ((IPlayBackView) mIView).onDeleteDataResult(t);
                    if (!TextUtils.isEmpty(day)) {
                        startPlayBack(day, true);
                    }
                }
            });
        }
    }

    @Override
    public void deviceOnlineUpdate(boolean isOnline) {
        super.deviceOnlineUpdate(isOnline);
    }

    @Override
    public void devSessionChange(boolean connected) {
        super.devSessionChange(connected);
        L.e("PlayBackPanelPresenter","onSessionChange: devConnect  isFront ="+isFront);
        // A change in either direction ends any active recording, so recording never continues
        // across a session change.
        if (((IPlayBackModel) mIModel).isRecording()) {
            stopRecordVideo(false);
        }

    }

    @Override
    public void formatSdCard() {
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).formatSDCard();
        }
    }

    @Override
    public void getPlayBackCalendarDataFromMonth(final boolean updateDisplay, int year, int month) {
        // When the device is offline, the view gets OFFLINE and no calendar query is made.
        if (!inOnline()) {
            ((IPlayBackView) mIView).onDeviceOnlineStatus(CameraDevOnlineStatus.OFFLINE);
            return;
        }
        L.i("PlayBackPanelPresenter", "getPlayBackCalendarDataFromMonth: " + year + " " + month + " showCalendar=" + updateDisplay);
        if (mIModel != null) {
            ((IPlayBackModel) mIModel).getPlayBackCalendarDataFromMonth(year, month).h(new Observer() {
                @Override
                public void push(Object t) {
                    push((PlayBackMonthDataBean) t);
                }

                public void push(PlayBackMonthDataBean playBackMonthDataBean) {
                    L.i("PlayBackPanelPresenter", "getPlayBackCalendarDataFromMonth: " + playBackMonthDataBean);
                    // A null result updates nothing in the view.
                    if (playBackMonthDataBean != null) {
                        // updateDisplay only controls the month-day map; the day list is delivered
                        // whenever the bean is non-null.
                        if (updateDisplay) {
                            ((IPlayBackView) mIView).onPlayBackCalendarDataFromMonth(playBackMonthDataBean.getMonthDayMap());
                        }
                        ((IPlayBackView) mIView).onPlayBackDateList(playBackMonthDataBean.getDayList());
                    }
                }
            });
        }
    }

    @Override
    public void generateMonitor(Object lastFrame) {
        ((IPlayBackModel) mIModel).generateMonitor(lastFrame);
    }
}
