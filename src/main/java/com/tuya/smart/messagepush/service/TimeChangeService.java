/*
 * Forwards system clock and time-zone change broadcasts to one Callback that the caller supplies.
 * The caller stores a listener with setCallback and then calls register, which subscribes the
 * class's single receiver through the application context taken from MicroContext. The receiver
 * reads the callback field each time a broadcast arrives rather than capturing it at registration,
 * so a callback set or replaced after register still applies to later broadcasts. The listener is
 * only told that a change happened; no time, zone or intent data reaches it.
 */
package com.tuya.smart.messagepush.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tuya.smart.api.MicroContext;

import unnamed.Tracer;

public class TimeChangeService {
    /**
     * Single listener slot that the receiver reads on each broadcast. It starts as null, and while
     * it stays null, matching broadcasts are received and then dropped without effect.
     */
    private Callback callback;

    /**
     * Replaces any earlier callback rather than adding to it, so only the most recent listener is
     * notified. Passing null silences notifications while the receiver stays registered.
     */
    public void setCallback(Callback callback) {
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        this.callback = callback;
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
    }

    /**
     * Subscribes through the application context rather than a caller's context, so the
     * subscription is not tied to any activity or screen lifetime. Setting the callback first
     * avoids a window in which a change is received and dropped.
     */
    public void register() {
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.markLevel(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markLevel(0);
        // The filter carries both actions so one receiver covers a time-zone switch and a direct
        // clock change. Broadcasts with any other action are never delivered to onReceive.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        Context appContext = MicroContext.getAppContext();
        appContext.registerReceiver(timeChangeReceiver, intentFilter);
    }

    /**
     * Built once per TimeChangeService and held in a final field, so register always hands the
     * same receiver object to the context.
     */
    private final BroadcastReceiver timeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Tracer.markLevel(0);
            Tracer.mark();
            // Both branches do the same thing, so the listener cannot tell which kind of change
            // fired. It must re-read the current time or zone itself.
            switch (intent.getAction()) {
                case Intent.ACTION_TIMEZONE_CHANGED:
                    // Guards the period before setCallback is called, or after it was called with
                    // null.
                    if (callback != null) {
                        callback.run();
                    }
                    break;

                case Intent.ACTION_TIME_CHANGED:
                    if (callback != null) {
                        callback.run();
                    }
                    break;
            }
        }
    };

    /**
     * Carries no arguments, so implementations get a bare "time changed" signal with no new value
     * attached.
     */
    public interface Callback {

        void run();
    }
}
