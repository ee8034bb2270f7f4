/*
 * Runs a doorbell call screen through a DoorBellDirectCameraPresenter that this activity builds
 * itself and attaches as its own view. onCreate hands the presenter the device and message ids,
 * then calls onCreate and initMedia before wiring the buttons. Button taps call the presenter, and
 * its results come back through the view methods, each posting its text change with runOnUiThread.
 * Three flags carry state between these calls. muted and muteTapped let a failed sound change
 * after a tap roll back, and slideShown decides which unlock request a tap sends.
 */
package com.tuya.smart.camera.panelimpl.doorbell.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.camera.panelimpl.R;
import com.tuya.smart.camera.panelimpl.base.panelbase.BasePanelActivity;
import com.tuya.smart.camera.panelimpl.doorbell.video.DoorBellDirectCameraPresenter;
import com.tuya.smart.ipc.panel.api.doorbell.IDoorBellDirectCameraPresenter;
import com.tuya.smart.ipc.panel.api.doorbell.IDoorBellDirectCameraView;
import com.tuya.smart.ipc.panel.api.doorbell.bean.CameraLockBean;
import com.tuya.smart.ipc.panel.api.doorbell.bean.VoiceTypeBean;

import java.util.List;

/**
 * A ringing doorbell call (extras "devId", "messageId"): answer and talk, mute, send the first quick
 * reply, unlock the bound door lock, hang up. The presenter may call from worker threads, so each
 * change of the screen runs on the main thread.
 */
public class DoorBellCallActivity extends BasePanelActivity<IDoorBellDirectCameraPresenter> implements IDoorBellDirectCameraView {
    private TextView state;
    private TextView sound;
    private TextView lock;
    private Button mute;
    private Button unlock;
    /**
     * The sound state the screen assumes. It is flipped at a tap before the presenter answers.
     */
    private boolean muted;
    /**
     * Set by a mute tap and cleared by the next showSpeakerOpera, so only a result that follows a
     * tap can undo the flip.
     */
    private boolean muteTapped;
    /**
     * True between showSlideUnlockView and showResetSlideUnlockView. It makes a tap send
     * openDoorRequest instead of openDoor.
     */
    private boolean slideShown;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity_doorbell);
        state = findViewById(R.id.camera_doorbell_state);
        sound = findViewById(R.id.camera_doorbell_sound);
        lock = findViewById(R.id.camera_doorbell_lock);
        mute = findViewById(R.id.camera_doorbell_mute);
        unlock = findViewById(R.id.camera_doorbell_unlock);

        presenter = new DoorBellDirectCameraPresenter(this, getIntent().getStringExtra("devId"));
        // The message id is set before attachMV and the presenter's onCreate run.
        presenter.setMessageId(getIntent().getStringExtra("messageId"));
        presenter.attachMV(this, presenter.getModel(), this);
        presenter.onCreate();
        presenter.initMedia();

        findViewById(R.id.camera_doorbell_answer).setOnClickListener(v -> {
            // Answering runs stopMedia before startTalk.
            presenter.stopMedia();
            presenter.startTalk();
        });
        mute.setOnClickListener(v -> {
            // The flag flips before the request, so a tap while unmuted sends turnOffSound.
            // showSpeakerOpera undoes the flip if the request fails.
            muted = !muted;
            muteTapped = true;
            if (muted) {
                presenter.turnOffSound();
            } else {
                presenter.turnOnSound();
            }
        });
        // The callback may arrive off the main thread, so the text change is posted with
        // runOnUiThread. Only the first reply in the list is sent. Failed, null or empty data
        // shows the no-reply text instead.
        findViewById(R.id.camera_doorbell_reply).setOnClickListener(v -> presenter.getReplyData((ok, replies) -> {
            if (ok && replies != null && !replies.isEmpty()) {
                presenter.reply(replies.get(0));
            } else {
                runOnUiThread(() -> state.setText(R.string.camera_doorbell_no_reply));
            }
            return null;
        }));
        unlock.setOnClickListener(v -> {
            if (slideShown) {
                presenter.openDoorRequest();
            } else {
                presenter.openDoor();
            }
        });
        findViewById(R.id.camera_doorbell_hangup).setOnClickListener(v -> {
            // The presenter ends the call before the activity closes.
            presenter.finishDoorBellCall();
            finish();
        });
    }

    @Override
    public void showCameraInfoConnect(String message) {
        runOnUiThread(() -> state.setText(message));
    }

    @Override
    public void showCameraInfoFailed() {
        runOnUiThread(() -> state.setText(R.string.camera_doorbell_failed));
    }

    @Override
    public void showCameraPlayView(boolean accepted) {
        runOnUiThread(() -> state.setText(accepted ? R.string.camera_doorbell_talking : R.string.camera_doorbell_ringing));
    }

    @Override
    public void showSpeakView(boolean success) {
        runOnUiThread(() -> state.setText(success ? R.string.camera_doorbell_talking : R.string.camera_doorbell_talk_failed));
    }

    @Override
    public void showSpeakerOpera(boolean success) {
        runOnUiThread(() -> {
            // Reading and clearing the flag together means a second result without a new tap
            // cannot undo anything. Example: muted is false, a tap sets it to true and sends
            // turnOffSound, and a failure sets it back to false while the mute button keeps its
            // old text.
            boolean tapped = muteTapped;
            muteTapped = false;
            if (!success) {
                if (tapped) {
                    muted = !muted;
                }
                sound.setText(R.string.camera_doorbell_sound_failed);
                return;
            }
            // On success both texts follow muted: true shows "sound off" and an unmute button.
            sound.setText(muted ? R.string.camera_doorbell_sound_off : R.string.camera_doorbell_sound_on);
            mute.setText(muted ? R.string.camera_doorbell_unmute : R.string.camera_doorbell_mute);
        });
    }

    @Override
    public void updateTheIntercomSoundEffects(List<VoiceTypeBean> list) {
    }

    @Override
    public void showReplySuccess() {
        runOnUiThread(() -> state.setText(R.string.camera_doorbell_replied));
    }

    @Override
    public void finishDoorBellCall() {
        runOnUiThread(() -> {
            // These are the same two steps as the hang-up button, posted to the main thread
            // because this call may come from the presenter's thread.
            presenter.finishDoorBellCall();
            finish();
        });
    }

    @Override
    public void showSupportLocks(List<CameraLockBean> locks) {
    }

    @Override
    public void updateSupportLock(int index) {
    }

    @Override
    public void showDoorLock() {
    }

    @Override
    public void showSlideUnlockView() {
        runOnUiThread(() -> {
            slideShown = true;
            unlock.setText(R.string.camera_doorbell_slide_unlock);
        });
    }

    @Override
    public void showResetSlideUnlockView() {
        runOnUiThread(() -> {
            slideShown = false;
            unlock.setText(R.string.camera_doorbell_unlock);
        });
    }

    @Override
    public void showAcceptOpenView() {
        runOnUiThread(() -> lock.setText(R.string.camera_doorbell_unlock_sent));
    }

    @Override
    public void showRemoteUnlockNotSupport() {
        runOnUiThread(() -> lock.setText(R.string.camera_doorbell_unlock_not_supported));
    }

    @Override
    public void showRemoteUnlockFailed() {
        runOnUiThread(() -> lock.setText(R.string.camera_doorbell_unlock_failed));
    }

    @Override
    public void showUnlockResult(boolean result) {
        runOnUiThread(() -> lock.setText(result ? R.string.camera_doorbell_unlocked : R.string.camera_doorbell_unlock_failed));
    }

    @Override
    public void handleBluetoothUnlockResult(int code) {
        // Only code 0 counts as unlocked. showUnlockResult posts its own text change, so no
        // runOnUiThread is needed here.
        showUnlockResult(code == 0);
    }

    @Override
    public void showLoading() {
        // The lock line doubles as the busy indicator. hideLoading leaves it alone, so the next
        // unlock result replaces it.
        runOnUiThread(() -> lock.setText(R.string.camera_doorbell_unlocking));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(int resId) {
        runOnUiThread(() -> Toast.makeText(this, resId, Toast.LENGTH_SHORT).show());
    }
}
