package com.tuya.smart.multimedia;

/** The message kinds of the picture decoder's handler (PicDecodeHandler). */
public final class MessageIds {
    public static final int decode_pic = 1;
    public static final int quit_pic = 2;
    public static final int decode_succeeded_pic = 3;
    public static final int decode_failed_pic = 4;

    private MessageIds() {
    }
}
