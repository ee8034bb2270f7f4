/*
 * Shows SD-card playback for one camera through a presenter from the microservice lookup, attached
 * with this activity as its view. Loading starts in onSDCardState: unless the status is 4 or 5, it
 * asks for the month held in year and month. onPlayBackDateList rebuilds one button per day, and a
 * tap starts playback of that day. onPlayVideoStatus turns each play status into text. The delete
 * button removes the current day, and a successful delete asks for the same month again.
 */
package com.tuya.smart.camera.panelimpl.playback.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.R;
import com.tuya.smart.camera.panelimpl.base.panelbase.BasePanelActivity;
import com.tuya.smart.camera.panelimpl.playback.DefaultIPlayBackPanelMicroServiceImpl;
import com.tuya.smart.ipc.panel.api.base.mircoservice.MicroServiceHelper;
import com.tuya.smart.ipc.panel.api.playback.bean.CameraDevOnlineStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDateBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackRecordStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackSupportEventBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackPresenter;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackView;
import com.tuya.smart.ipc.panel.api.playback.service.AbsPlayBackPanelMicroService;
import com.tuya.smart.ipc.panel.api.playback.service.IPlayBackPanelMicroService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The SD-card playback screen of a camera (extra "devId"): the days with records of a month (extra
 * "month", yyyyMM, else this month), the pieces of the day tapped, playing the first, and deleting
 * the day played.
 */
public class PlayBackPanelActivity extends BasePanelActivity<IPlayBackPresenter> implements IPlayBackView {
    private TextView state;
    private TextView piece;
    private LinearLayout days;
    /**
     * Year and month are fixed in onCreate and reused for every month request. month counts from
     * 1.
     */
    private int year;
    private int month;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity_playback);
        state = findViewById(R.id.camera_playback_state);
        piece = findViewById(R.id.camera_playback_piece);
        days = findViewById(R.id.camera_playback_days);
        Button delete = findViewById(R.id.camera_playback_delete);
        // The listener reads the presenter field when tapped, and onCreate has set it by then.
        delete.setOnClickListener(v -> presenter.deleteCurrentDayData());

        String monthKey = getIntent().getStringExtra("month");
        Calendar now = Calendar.getInstance();
        // The extra is read as yyyyMM: characters 0 to 3 give the year, and 4 and 5 give the
        // month. Without the extra the current month is used, adding 1 because Calendar.MONTH
        // counts January as 0.
        year = monthKey == null ? now.get(Calendar.YEAR) : Integer.parseInt(monthKey.substring(0, 4));
        month = monthKey == null ? now.get(Calendar.MONTH) + 1 : Integer.parseInt(monthKey.substring(4, 6));

        String devId = getIntent().getStringExtra("devId");
        presenter = MicroServiceHelper.create(AbsPlayBackPanelMicroService.class)
                .setDefaultServiceImpl(DefaultIPlayBackPanelMicroServiceImpl.class)
                .getService(IPlayBackPanelMicroService.class)
                .getPresenter(devId).getResult();
        // attachMV runs before the presenter's onCreate, so view and model are in place first.
        presenter.attachMV(this, presenter.getModel(), this);
        presenter.onCreate();
    }

    @Override
    public boolean isActivityFinishing() {
        // Lets the presenter ask whether this activity is closing.
        return isFinishing();
    }

    @Override
    public void onDeviceOnlineStatus(CameraDevOnlineStatus status) {
        // Only offline, sleep and busy change the text. Any other status leaves it as it was.
        if (status == CameraDevOnlineStatus.OFFLINE) {
            state.setText(R.string.camera_playback_offline);
        } else if (status == CameraDevOnlineStatus.SLEEP) {
            state.setText(R.string.camera_playback_sleep);
        } else if (status == CameraDevOnlineStatus.BUS) {
            state.setText(R.string.camera_playback_busy);
        }
    }

    @Override
    public void onDevSleepStatus(boolean sleep) {
        if (sleep) {
            state.setText(R.string.camera_playback_sleep);
        }
    }

    @Override
    public void onWakeUpDev(boolean waking) {
    }

    @Override
    public void onSDCardState(int sdCardStatus) {
        // Status 5 and status 4 each show their own message and stop there. Every other status
        // asks for the month's records, and apart from a delete, this is the only place that
        // request is made.
        if (sdCardStatus == 5) {
            state.setText(R.string.camera_playback_sd_none);
        } else if (sdCardStatus == 4) {
            state.setText(R.string.camera_playback_sd_formatting);
        } else {
            presenter.getPlayBackCalendarDataFromMonth(true, year, month);
        }
    }

    @Override
    public void onMaxScaleFactor(float factor) {
    }

    @Override
    public void onPlayBackCalendarDataFromMonth(Map<String, List<String>> monthDayMap) {
    }

    @Override
    public void onPlayBackDateList(List<PlayBackDateBean> dayList) {
        days.removeAllViews();
        // Clearing first makes each call replace the buttons. The count shown is the list's size.
        state.setText(getString(R.string.camera_playback_days, dayList.size()));
        for (PlayBackDateBean date : dayList) {
            // The day key joins year, month and day. The month is parsed and padded to two digits,
            // so "3" becomes "03", while year and day are used as given.
            final String day = String.format(Locale.US, "%s%02d%s", date.getYear(), Integer.parseInt(date.getMonth()), date.getDay());
            Button button = new Button(this);
            button.setText(date.getDay());
            button.setOnClickListener(v -> presenter.startPlayBack(day, true));
            days.addView(button);
        }
    }

    @Override
    public void onSupportEventInfo(boolean success, ArrayList<PlayBackSupportEventBean> events) {
    }

    @Override
    public void onPlayVideoStatus(VideoPlayStatus status) {
        switch (status.getStatus()) {
            case CONNECTING:
                // CONNECTING carries a success flag: true shows the connecting text, false the
                // failure text.
                piece.setText(status.isSuccess() ? R.string.camera_playback_connecting : R.string.camera_playback_connect_failed);
                break;
            case LOADING_STREAM:
                piece.setText(R.string.camera_playback_loading);
                break;
            case RECORD_EMPTY:
                piece.setText(R.string.camera_playback_empty);
                break;
            case RECORD_LOADING:
                piece.setText(R.string.camera_playback_failed);
                break;
            case PLAY:
                if (!status.isSuccess()) {
                    piece.setText(R.string.camera_playback_play_failed);
                } else if (status.getObject() instanceof PlayBackBean) {
                    PlayBackBean bean = (PlayBackBean) status.getObject();
                    TimePieceBean playing = bean.getTimePieceBean();
                    // A null piece list counts as 0 pieces. The text shows the playing piece's
                    // start and end times and that count.
                    int count = bean.getTimePieceBeans() == null ? 0 : bean.getTimePieceBeans().size();
                    piece.setText(getString(R.string.camera_playback_playing, time(playing.getStartTime()), time(playing.getEndTime()), count));
                }
                break;
            case PAUSE:
                piece.setText(R.string.camera_playback_paused);
                break;
            case OVER:
                piece.setText(R.string.camera_playback_over);
                break;
            default:
                break;
        }
    }

    private static String time(int seconds) {
        // Multiplying by 1000L makes the product a long, because int arithmetic would overflow
        // above 2,147,483 seconds. For example, 3661 gives 3,661,000 ms, which is 01:01:01 in UTC;
        // the text uses the device's time zone.
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(seconds * 1000L));
    }

    @Override
    public void onRecVideoFrameInfo(boolean showOsd, long time) {
    }

    @Override
    public void onPlayBackSpeed(PlayVideoSpeed speed) {
    }

    @Override
    public void onMuteStatus(boolean success, boolean mute) {
    }

    @Override
    public void onSnapShootResult(boolean success, String result) {
    }

    @Override
    public void onRecordStatus(PlayBackRecordStatus status) {
    }

    @Override
    public void onDownLoadResult(PlayBackDownLoadStatus status) {
    }

    @Override
    public String onDeleteDataResult(boolean success) {
        piece.setText(success ? R.string.camera_playback_deleted : R.string.camera_playback_delete_failed);
        // Only a successful delete asks for the month again, with the same year and month. The
        // returned string is always null.
        if (success) {
            presenter.getPlayBackCalendarDataFromMonth(true, year, month);
        }
        return null;
    }

    @Override
    public void onSdcardFormat(boolean success, String errorMsg) {
    }

    @Override
    public void onSdcardFormatPercent(boolean success, int percent) {
    }
}
