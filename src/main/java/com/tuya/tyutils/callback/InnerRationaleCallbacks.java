package com.tuya.tyutils.callback;

/** The answer to a rationale dialog. */
public interface InnerRationaleCallbacks {
    void onConfirm();

    void onCancel();
}
