/*
 * Drives the resend countdown on the verification-code screen: each run is one tick that lowers
 * the activity's index counter and posts a label update, and once the counter is already zero it
 * stops the activity's executor and restores the plain resend label. All shared state lives on the
 * activity, in its index and mExcutor fields. The counter is changed on whichever thread calls
 * run, while every view read and write is posted through runOnUiThread. The executor is shut down
 * and cleared by the runnable itself, and the counter is then reset to 60.
 */
package com.tuya.safety.compliance.activity

import android.widget.TextView
import com.tuya.safety.compliance.R
import java.util.concurrent.ScheduledThreadPoolExecutor
import unnamed.Tracer

/**
 * Only the activity is held, so several instances scheduled at once would all decrement the same
 * index.
 */
internal class ExecutorRunnable(private val at: VerifyCodeInputActivity) : Runnable {

    /**
     * Trace with index 1: this call sets it to 0 and posts a 0s label; the next call finds 0,
     * takes the stop path below, and shows the plain resend text, so the label reaches 0s before
     * switching.
     */
    override fun run() {
        if (at.index > 0) {
            at.index = at.index - 1
            // The posted block reads at.index when it runs on the UI thread, not when it is
            // posted, so if another tick lands first the label shows the newer count.
            at.runOnUiThread(object : Runnable {
                override fun run() {
                    // The update is skipped when the resend TextView is not found, but the counter
                    // has already moved either way.
                    if (at.findViewById<TextView>(R.id.tv_info_resend) != null) {
                        val content = at.getSendInfoPre() + " " + at.getSendInfoAccount() + "  "
                        // The first text is prefix, one space, account, then two spaces; the
                        // second is the resend string followed by the count, e.g. index 42 gives
                        // "(42s)". The flag is false while counting and true on the finishing
                        // path.
                        at.setInfoText(content, at.getString(R.string.login_getcode_resend) + "(" + at.index + "s)", false)
                    }
                }
            })
            // Returning here leaves the executor running so later ticks keep counting down.
            return
        }
        // Count exhausted: the executor is read into a local, stopped with shutdownNow so no
        // further scheduled ticks run, and then the field is cleared; the safe call tolerates a
        // field that is already null.
        val executor: ScheduledThreadPoolExecutor? = at.mExcutor
        executor?.shutdownNow()
        at.mExcutor = null
        at.runOnUiThread(object : Runnable {
            override fun run() {
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                // Same view guard as the counting branch, but the label shows the resend string
                // with no count and the flag set to true.
                if (at.findViewById<TextView>(R.id.tv_info_resend) != null) {
                    val content = at.getSendInfoPre() + " " + at.getSendInfoAccount() + "  "
                    val resend = at.getString(R.string.login_getcode_resend)
                    at.setInfoText(content, resend, true)
                }
                // The reset happens on the UI thread after the executor is stopped, so a later
                // countdown starts from 60; it needs a fresh executor, because a shut-down one
                // cannot accept tasks again.
                at.index = 60
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.mark(0)
                Tracer.tick()
                Tracer.tick()
                Tracer.mark(0)
            }
        })
    }
}
