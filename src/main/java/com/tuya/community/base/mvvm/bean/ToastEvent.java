package com.tuya.community.base.mvvm.bean;

import unnamed.ToastType;

/** A toast that a view model asks its page to show. */
public class ToastEvent {
    private final ToastType type;
    private final String text;

    public ToastEvent(ToastType type, String text) {
        this.type = type;
        this.text = text;
    }

    public ToastType getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
