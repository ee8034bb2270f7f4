/*
 * Chains check steps so that each one can settle a request or hand it onward. execute reports the
 * handler's class name, runs the subclass's doCheck, and follows nextHandler recursively while the
 * result is TO_NEXT. passToNext is the alternative for handlers that continue from a callback
 * rather than through the returned value. One CheckParams instance travels the whole chain.
 */
package com.tuya.smart.gzlminiapp.core.check;

import com.tuya.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.tuya.smart.gzlminiapp.core.app.MiniApp;
import com.tuya.smart.gzlminiapp.core.bean.MiniAppInfo;
import com.tuya.smart.gzlminiapp.core.thread.ThreadHelper;

public abstract class CheckHandler {
    private CheckHandler nextHandler;
    private boolean handled = false;

    public abstract CheckResult doCheck(CheckParams params, IGZLResultCallback<CheckOutcome> callback);

    public String getHandlerName() {
        return this.getClass().getName();
    }


    /**
     * Reads the step listener from the CheckStepHolder singleton and does nothing when none is
     * registered, so reporting is optional.
     */
    private void reportCheckInfo() {
        IStepInfo stepInfo = CheckStepHolder.INSTANCE.getStepInfo();
        if (stepInfo != null) {
            stepInfo.onInfo(getHandlerName());
        }
    }


    public CheckResult execute(CheckParams params, IGZLResultCallback<CheckOutcome> callback) {
        // Reporting goes through ThreadHelper.post instead of running inline, and it happens on
        // every execute call, so each handler reached down the chain reports its own name.
        ThreadHelper.post(this::reportCheckInfo);
        CheckResult checkResult = doCheck(params, callback);
        // Continue down the chain when this handler defers to the next one
        if (checkResult == CheckResult.TO_NEXT) {
            CheckHandler handler = getNextHandler();
            // At the end of the chain there is no next handler, so TO_NEXT itself is returned to
            // the caller.
            if (handler != null) {
                checkResult = handler.execute(params, callback);
            }
        }
        return checkResult;
    }

    public CheckHandler getNextHandler() {
        return nextHandler;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    /**
     * Returns the argument rather than this, so a.setNextHandler(b).setNextHandler(c) links a to b
     * to c.
     */
    public CheckHandler setNextHandler(CheckHandler nextHandler) {
        this.nextHandler = nextHandler;
        return nextHandler;
    }

    /**
     * The next handler's returned CheckResult is discarded here, so only the callback carries the
     * outcome. With no next handler, a failed CheckOutcome with code "10014" and null data is
     * sent, and a null callback means nothing is reported.
     */
    protected void passToNext(CheckParams params, IGZLResultCallback<CheckOutcome> callback) {
        CheckHandler nextHandler = getNextHandler();
        if (nextHandler != null) {
            nextHandler.execute(params, callback);
        } else {
            if (callback != null) {
                callback.onResult(new CheckOutcome<>(false, String.valueOf(10014), null));
            }
        }
    }

    public static class CheckParams {

        public MiniApp appContext;
        public MiniAppInfo appInfo;

        public String pagePath;

        public String extraInfo;

        public long startTime;

        /**
         * create sets only appContext, and the other fields stay null or 0 until the chained
         * setters, each returning this, fill them.
         */
        private CheckParams(MiniApp appContext) {
            this.appContext = appContext;
        }

        public static CheckParams create(MiniApp appContext) {
            CheckParams checkParams = new CheckParams(appContext);
            return checkParams;
        }

        public String appId;

        public CheckParams setPagePath(String pagePath) {
            this.pagePath = pagePath;
            return this;
        }

        public CheckParams setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public CheckParams setAppInfo(MiniAppInfo appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public CheckParams setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public CheckParams setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }
    }
}
