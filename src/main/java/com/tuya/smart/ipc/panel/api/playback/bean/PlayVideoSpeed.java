/*
 * Immutable result of a speed change; switchPlayBackSpeed and resetPlayBackSpeed produce it, and
 * IPlayBackView.onPlayBackSpeed shows it.
 */
package com.tuya.smart.ipc.panel.api.playback.bean;

/**
 * A playback speed step: success and the speed now set.
 */
public class PlayVideoSpeed {
    public enum Speed {
        TY_SPEED_05TIMES, TY_SPEED_10TIMES, TY_SPEED_15TIMES, TY_SPEED_20TIMES
    }

    private final boolean success;
    private final Speed speed;

    public PlayVideoSpeed(boolean success, Speed speed) {
        this.success = success;
        this.speed = speed;
    }

    public boolean isSuccess() {
        return success;
    }

    public Speed getSpeed() {
        return speed;
    }

    @Override
    public String toString() {
        // For example, TY_SPEED_10TIMES with success prints PlayVideoSpeed{TY_SPEED_10TIMES
        // success=true}.
        return "PlayVideoSpeed{" + speed + " success=" + success + "}";
    }
}
