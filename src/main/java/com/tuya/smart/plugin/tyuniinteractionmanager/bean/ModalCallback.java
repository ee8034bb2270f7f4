/*
 * The outcome of a modal, given as two flags: confirm and cancel.
 */
package com.tuya.smart.plugin.tyuniinteractionmanager.bean;

public class ModalCallback {
    public boolean confirm;
    public boolean cancel;
}
