package com.tuya.smart.property.scan.bean;

/**
 * Why the scan screen shows a dialog, and so what its buttons do.
 */
public enum ScanDialogType {
    NoNetWork(0),
    ParseHttp(1),
    FinishNow(2),
    QrInfoError(3);

    private final int type;

    ScanDialogType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
