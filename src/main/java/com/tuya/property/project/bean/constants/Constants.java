/*
 * Shared message codes and key strings; @Keep stops code shrinking from removing or renaming this
 * interface.
 */
package com.tuya.property.project.bean.constants;

import androidx.annotation.Keep;

/**
 * 常量以及handler消息标题
 */
@Keep
public interface Constants {

    /**
     * Four distinct codes, 10100 to 10103, so a receiver can tell the messages apart.
     */
    int MSG_REQUEST_DATA_FAIL = 10100;
    int MSG_UPDATE_LIST = 10101;
    int MSG_UPDATE_LIST_SHOW_DIALOG = 10102;
    int MSG_PROJECT_ALREADY_CHOSEN = 10103;

    String CURRENT_BLOCK_ID = "currentBlockId";
    String CURRENT_PROJECT_NAM = "currentProjectNAME";
    String PROCESSING = "Processing";
    String PENDING = "Pending";

    String CURRENT_PROJECT_NEED_DESENSITIZE = "currentProjectNeedDesensitize";
}
