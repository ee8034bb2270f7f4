/*
 * Holds a single pending count as a plain value object with a getter and a setter. The setter runs
 * a fixed sequence of Tracer calls before it stores its argument, so the field changes only once
 * those calls have returned.
 */
package com.tuya.property.android.patrol.bean;

import androidx.annotation.Keep;

import unnamed.Tracer;

@Keep
public class PropertyPatrolPendingNum {
    /**
     * Starts at 0 until the setter runs; the setter stores any int, negatives included, with no
     * range check.
     */
    private int waitingExecuteNum;

    /**
     * Returns the stored count directly and makes no Tracer calls, so reading has no side effects
     * from this class.
     */
    public int getWaitingExecuteNum() {
        return waitingExecuteNum;
    }

    public void setWaitingExecuteNum(int waitingExecuteNum) {
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.trace();
        Tracer.traceFlag(0);
        Tracer.traceFlag(0);
        Tracer.trace();
        // Stored last: if any Tracer call above throws, the previous count stays in place.
        this.waitingExecuteNum = waitingExecuteNum;
    }
}
