package com.tuya.smart.gzlminiapp.core.check;

/**
 * Holds the listener of the open chain's steps, if any.
 */
public final class CheckStepHolder {
    public static final CheckStepHolder INSTANCE = new CheckStepHolder();
    private volatile IStepInfo stepInfo;

    private CheckStepHolder() {
    }

    public IStepInfo getStepInfo() {
        return stepInfo;
    }

    public void setStepInfo(IStepInfo stepInfo) {
        this.stepInfo = stepInfo;
    }
}
