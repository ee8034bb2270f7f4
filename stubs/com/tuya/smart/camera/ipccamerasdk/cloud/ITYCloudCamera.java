// Stand-in for the camera SDK's cloud-storage player (com.tuya.smart.camera.ipccamerasdk.cloud.ITYCloudCamera).
package com.tuya.smart.camera.ipccamerasdk.cloud;

import com.tuya.smart.camera.middleware.cloud.bean.CloudDayBean;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;

import java.util.List;

public interface ITYCloudCamera {
    /** The camera's cloud-storage state code. */
    int getCloudStatus();

    /** The days with cloud records, oldest first. */
    List<CloudDayBean> getCloudDays();

    /** The recorded pieces between two times (seconds), in time order. */
    List<TimePieceBean> getTimePieces(long startTime, long endTime);

    String getEncryptKey();

    /** Starts playing from a time (seconds); 0 on success. No video is drawn. */
    int playCloudData(long startTime, long endTime);

    /** Deletes the records between two times (seconds); 0 on success. */
    int deleteCloudData(long startTime, long endTime);
}
