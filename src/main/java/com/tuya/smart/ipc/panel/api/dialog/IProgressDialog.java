package com.tuya.smart.ipc.panel.api.dialog;

/**
 * A dialog with a progress (0 to 100) and an optional text.
 */
public interface IProgressDialog extends IDialog {
    void setTitle(String title);

    void setProgress(int value);

    void setProgress(int value, String text);

    void setProgress(int value, long duration);

    void setProgress(int value, String text, long duration);
}
