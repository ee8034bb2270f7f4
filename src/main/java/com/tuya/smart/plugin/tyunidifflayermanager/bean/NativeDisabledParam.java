/*
 * The single flag argument of nativeDisabled, held as a public boolean.
 */
package com.tuya.smart.plugin.tyunidifflayermanager.bean;

public class NativeDisabledParam {
    public boolean nativeDisabled;
}
