/*
 * Shows the cloud-record days of one camera as buttons and reports playback state as text, driving
 * everything through a presenter that the microservice lookup supplies. onCreate builds the
 * presenter and the model, giving the model the presenter's handler, then attaches them and calls
 * retry. The presenter calls back into this screen. updateDayListView rebuilds the day buttons,
 * and a tapped button hands its day to selectCloudDay. updateTimerRuler stores the day's piece
 * count and starts the first piece when nothing plays. onVideoPlayStatus turns each status into
 * text. pieceCount is the one value shared between updateTimerRuler and the playing text.
 */
package com.tuya.smart.camera.panelimpl.cloud.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimeRangeBean;
import com.tuya.smart.camera.panelimpl.R;
import com.tuya.smart.camera.panelimpl.base.panelbase.BasePanelActivity;
import com.tuya.smart.camera.panelimpl.cloud.DefaultICloudPaneMicroServiceImpl;
import com.tuya.smart.ipc.panel.api.base.mircoservice.MicroServiceHelper;
import com.tuya.smart.ipc.panel.api.cloud.ICameraCloudPresenter;
import com.tuya.smart.ipc.panel.api.cloud.ICameraCloudView;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudDeleteStatus;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudDownLoadStatus;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudRecordStatus;
import com.tuya.smart.ipc.panel.api.cloud.bean.CloudVideoPlayStatus;
import com.tuya.smart.ipc.panel.api.cloud.service.AbsCloudPaneMicroService;
import com.tuya.smart.ipc.panel.api.cloud.service.ICloudPaneMicroService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The cloud-storage playback screen of a camera (extra "devId"): the days with cloud records, the
 * latest day playing (from the last position, else its first piece), a tapped day its first piece.
 */
public class CameraCloudActivity extends BasePanelActivity<ICameraCloudPresenter> implements ICameraCloudView {
    private TextView state;
    private TextView piece;
    private LinearLayout days;
    /**
     * Number of pieces in the list last given to updateTimerRuler. It is 0 until then, or when
     * that list was null.
     */
    private int pieceCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity_cloud);
        state = findViewById(R.id.camera_cloud_state);
        piece = findViewById(R.id.camera_cloud_piece);
        days = findViewById(R.id.camera_cloud_days);

        String devId = getIntent().getStringExtra("devId");
        // The lookup falls back to DefaultICloudPaneMicroServiceImpl, and both presenter and model
        // come from this one service instance for the same devId.
        ICloudPaneMicroService service = MicroServiceHelper.create(AbsCloudPaneMicroService.class)
                .setDefaultServiceImpl(DefaultICloudPaneMicroServiceImpl.class)
                .getService(ICloudPaneMicroService.class);
        presenter = service.getPresenter(this, devId).getResult();
        // The model is built after the presenter because it takes the presenter's handler. retry
        // is called only once view and model are both attached.
        presenter.attachMV(this, service.getModel(this, devId, presenter.getHandler()).getResult());
        presenter.retry();
    }

    @Override
    public void showNoCloudDataView(int status) {
        // The status argument does not affect the text. The "none" message appears only when the
        // presenter holds no days, so with days already listed the text stays as it was.
        List<CloudDayBean> list = presenter.getCloudDays();
        if (list == null || list.isEmpty()) {
            state.setText(R.string.camera_cloud_none);
        }
    }

    @Override
    public void updateDayListView(int position, CloudDayBean selected, List<CloudDayBean> list) {
        // Clearing first makes each call replace the buttons rather than add to them. The count in
        // the text is the list's size: 3 days give one state line and three buttons.
        days.removeAllViews();
        state.setText(getString(R.string.camera_cloud_days, list.size()));
        for (CloudDayBean day : list) {
            Button button = new Button(this);
            button.setText(day.getUploadDay());
            // Each lambda captures its own day, so a tap selects exactly the day printed on that
            // button.
            button.setOnClickListener(v -> presenter.selectCloudDay(day));
            days.addView(button);
        }
    }

    @Override
    public void updateTimerRuler(List<TimePieceBean> pieces, long positionInMillis) {
        pieceCount = pieces == null ? 0 : pieces.size();
        // A day chosen while nothing plays starts at its first piece.
        if (pieceCount > 0 && presenter.getPlayState() != CloudVideoPlayStatus.PlayStatus.PLAYING) {
            presenter.playByTimePieceData(pieces.get(0));
        }
    }

    @Override
    public void updateTimeRangeListView(List<TimeRangeBean> ranges, List<List<TimeRangeBean>> groups, String encryptKey) {
    }

    @Override
    public void showPlayPreviewBubble(boolean show, int v, String snapshotUrl, String encryptKey) {
    }

    @Override
    public void onVideoPlayStatus(CloudVideoPlayStatus status) {
        switch (status.getStatus()) {
            case LOADING_STREAM:
                piece.setText(R.string.camera_cloud_loading);
                break;
            case LOAD_STREAM_FAIL:
                piece.setText(R.string.camera_cloud_load_failed);
                break;
            case RECORD_EMPTY:
                piece.setText(R.string.camera_cloud_empty);
                break;
            case PREVIEW_PLAY:
                // The timestamp is multiplied by 1000L, so it is read as seconds and widened to
                // long before multiplying. For example, 3600 becomes 3,600,000 ms, which is
                // 01:00:00 in UTC; the text uses the device's time zone with US digits.
                String from = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(presenter.getCurrentPlayTimestamp() * 1000L));
                // The count comes from the last updateTimerRuler call, so it is the whole day's
                // piece count, not the pieces left to play.
                piece.setText(getString(R.string.camera_cloud_playing, from, pieceCount));
                break;
            case PREVIEW_PLAY_ERROR:
                piece.setText(R.string.camera_cloud_play_failed);
                break;
            // Any other status leaves the text as it was.
            default:
                break;
        }
    }

    @Override
    public void onViewFrameInfo(boolean success, long timestamp) {
    }

    @Override
    public void onVideoViewClick(boolean isDoubleClick, boolean isRecording, boolean isPlaying) {
    }

    @Override
    public void onRecordStatus(CloudRecordStatus status) {
    }

    @Override
    public void onSnapShotResult(boolean success, boolean fromRecord, String path) {
    }

    @Override
    public void onCloudStorageUrl(boolean success, String url) {
    }

    @Override
    public void onMuteStatus(boolean success, int mute) {
    }

    @Override
    public void onDownLoadStatus(CloudDownLoadStatus status) {
    }

    @Override
    public void onDeleteStatus(CloudDeleteStatus.DeleteStatus status, String error) {
    }

    @Override
    public void onSpeedPlay(boolean success, int multiple) {
    }
}
