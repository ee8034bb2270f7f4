package com.tuya.smart.property.scan.view;

/**
 * What the scan presenter asks of the scan screen.
 */
public interface IPropertyScanView {

    /** A dialog about the scanned code; type is a ScanDialogType, qrUrl the address to open (ParseHttp). */
    void showScanDialog(String title, String content, int type, String qrUrl);

    /** The dialog is done with: scanning goes on. */
    void dismissScanDialog();

    void finishActivity();
}
