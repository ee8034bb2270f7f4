/*
 * Builds a handler Message from the shared pool with Message.obtain(), setting what, arg1 and obj
 * in one call.
 */
package com.syteno.stencil.utils;

import android.os.Message;

/**
 * Builds handler messages.
 */
public class MessageUtil {
    public static Message getMessage(int what, int arg1, Object obj) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = arg1;
        message.obj = obj;
        return message;
    }
}
