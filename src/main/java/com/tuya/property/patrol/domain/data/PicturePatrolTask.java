/*
 * Adds a gallery instance id and a picture count to BasePatrolTask and carries them through the
 * parcel after the base fields.
 */
package com.tuya.property.patrol.domain.data;

import android.os.Parcel;

/**
 * A picture patrol task: the gallery instance it runs on and its number of pictures.
 */
public class PicturePatrolTask extends BasePatrolTask {
    private String instanceId;
    private int pictureNum;

    public PicturePatrolTask() {
    }

    /**
     * The base fields are read first, then instanceId and pictureNum, in writeToParcel's order.
     */
    protected PicturePatrolTask(Parcel in) {
        super(in);
        instanceId = in.readString();
        pictureNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(instanceId);
        dest.writeInt(pictureNum);
    }

    /**
     * Android looks up this static CREATOR to rebuild the object from a parcel, which keeps the
     * PicturePatrolTask type.
     */
    public static final Creator<PicturePatrolTask> CREATOR = new Creator<PicturePatrolTask>() {
        @Override
        public PicturePatrolTask createFromParcel(Parcel in) {
            return new PicturePatrolTask(in);
        }

        @Override
        public PicturePatrolTask[] newArray(int size) {
            return new PicturePatrolTask[size];
        }
    };

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public int getPictureNum() {
        return pictureNum;
    }

    public void setPictureNum(int pictureNum) {
        this.pictureNum = pictureNum;
    }
}
