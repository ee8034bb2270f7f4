/*
 * Process-wide holder for an Android Context, created lazily with double-checked locking on a
 * volatile field. The context stays null until setContext is called, so callers must set it before
 * reading it.
 */
package com.tuya.sdk.blelib;

import android.content.Context;

/**
 * 顶层的ContextAGent,具体的bletsdk内如需要使用，请先初始化
 */
public class ContextAgent {

    public static volatile ContextAgent instant;

    public static ContextAgent getInstance() {
        if(instant == null) {
            synchronized (ContextAgent.class) {
                if(instant == null) {
                    instant = new ContextAgent();
                }
            }
        }
        return instant;
    }

    public Context context;

    public Context getContext() {
        return this.context;
    }

    public void setContext(Context context) {
        this.context = context;
    }



}
