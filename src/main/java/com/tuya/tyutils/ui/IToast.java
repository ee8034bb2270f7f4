package com.tuya.tyutils.ui;

/** A toast implementation an app may hand to AppHolder. */
public interface IToast {
}
