/*
 * Adds a camera count to BasePatrolTask and writes it as one int after the base fields in the
 * parcel.
 */
package com.tuya.property.patrol.domain.data;

import android.os.Parcel;

/**
 * A video patrol task and its number of cameras.
 */
public class VideoPatrolTask extends BasePatrolTask {
    private int deviceNum;

    public VideoPatrolTask() {
    }

    /**
     * Base fields are read first, then deviceNum, which matches writeToParcel.
     */
    protected VideoPatrolTask(Parcel in) {
        super(in);
        deviceNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(deviceNum);
    }

    /**
     * Rebuilds a VideoPatrolTask from a parcel, so the subtype survives being passed through an
     * Intent or Bundle.
     */
    public static final Creator<VideoPatrolTask> CREATOR = new Creator<VideoPatrolTask>() {
        @Override
        public VideoPatrolTask createFromParcel(Parcel in) {
            return new VideoPatrolTask(in);
        }

        @Override
        public VideoPatrolTask[] newArray(int size) {
            return new VideoPatrolTask[size];
        }
    };

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }
}
