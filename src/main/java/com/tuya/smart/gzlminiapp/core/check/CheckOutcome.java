/*
 * Holds the pass or fail result of one launch step: an error code and message on failure, or a
 * payload on success. It also turns the error into display text.
 */
package com.tuya.smart.gzlminiapp.core.check;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.gzlminiapp.core.Strings;

public class CheckOutcome<T> {
    public boolean success;
    public String errorMessage;
    public String errorCode;
    public T data;

    public CheckOutcome(boolean result) {
        this(result, null, null);
    }

    public CheckOutcome(boolean result, String errorCode, String errorMessage) {
        success = result;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    /**
     * This constructor leaves errorCode and errorMessage null.
     */
    public CheckOutcome(boolean result, T data) {
        success = result;
        this.data = data;
    }

    public String resolveMessage(Context context) {
        String message = errorMessage;

        // Only an all-digit code swaps in the localized template. For example, "1002" gives that
        // string with 1002 filled in, while "E12" or a null code keeps errorMessage, which may
        // itself be null.
        if (!TextUtils.isEmpty(errorCode) && errorCode.matches("[0-9]+")) {
            message = context.getString(Strings.gzl_load_miniapp_error, errorCode);
        }

        return message;
    }
}
