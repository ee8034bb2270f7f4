/*
 * Handler on the Looper that its owning time-piece query call supplies, which turns message codes
 * into tasks on that call's executors, so the handler's own thread only dispatches.
 */
package com.tuya.smart.camera.panelimpl.playback.model.tool;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import unnamed.Tracer;

class PlayBackDataQueryHelper$TimePieceQueryCall$1
        extends Handler {
    final PlayBackDataQueryHelper.TimePieceQueryCall this$1;

    PlayBackDataQueryHelper$TimePieceQueryCall$1(PlayBackDataQueryHelper.TimePieceQueryCall queryCall, Looper looper) {
        super(looper);
        this.this$1 = queryCall;
    }

    @Override
    public void handleMessage(Message message) {
        Tracer.mark();
        Tracer.count(0);
        Tracer.mark();
        Tracer.count(0);
        super.handleMessage(message);
        // Code 100 and code 101 each queue a different task built around this handler; every other
        // code does nothing after the base handling.
        switch (message.what) {
            case 100:
                this.this$1.executors.execute(new PlayBackDataQueryHelper$TimePieceQueryCall$1$1(this));
                return;
            case 101:
                this.this$1.executors.execute(new PlayBackDataQueryHelper$TimePieceQueryCall$1$2(this));
            default:
                return;
        }
    }
}
