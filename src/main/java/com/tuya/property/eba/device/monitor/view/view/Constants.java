/*
 * Shared string keys, status labels and int message codes for the device monitor views; @Keep
 * stops shrinking tools from removing them.
 */
package com.tuya.property.eba.device.monitor.view.view;

import androidx.annotation.Keep;

@Keep
public interface Constants {
    String CURRENT_DEVICE_ROOM_ID = "currentDeviceRoomId";
    String CURRENT_DEVICE_ROOM_NAM = "currentDeviceRoomNAME";
    String PENDING = "Pending";
    String PROCESSING = "Processing";
    /**
     * The four message codes run from 10100 to 10103, so each is distinct.
     */
    int MSG_REQUEST_DATA_FAIL =10100;
    int MSG_UPDATE_LIST = 10101;
    int MSG_UPDATE_LIST_SHOW_DIALOG = 10102;
    int MSG_PROJECT_ALREADY_CHOSEN = 10103;
}
