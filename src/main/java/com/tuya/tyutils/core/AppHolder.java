/*
 * Keeps the Application given at start-up in a static field and hands it back to any caller.
 * initialize stores it and passes it, with the secret and debug flag, to AppEnvironment.init.
 * initializeWithLoggerAndToast does the same, then installs a logger in Logger and a toast in
 * ToastHolder. getApplication returns null until one of the two initializers has run.
 */
package com.tuya.tyutils.core;

import android.app.Application;

import com.tuya.tyutils.logger.ILogger;
import com.tuya.tyutils.logger.Logger;
import com.tuya.tyutils.ui.IToast;
import com.tuya.tyutils.ui.ToastHolder;

import unnamed.AppEnvironment;
import unnamed.Tracer;

public class AppHolder {
    private static Application application;

    /**
     * Reads the field once into a local before the Tracer calls, so the value returned is the one
     * seen on entry.
     */
    public static Application getApplication() {
        Application current = application;
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        return current;
    }

    public static void initialize(Application application, String appSecret, boolean isDebug) {
        // Stored before AppEnvironment.init runs, so the field keeps this instance even if that
        // call throws.
        AppHolder.application = application;
        AppEnvironment.init(application, appSecret, isDebug);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
    }

    public static void initializeWithLoggerAndToast(Application application, String appSecret, boolean isDebug,
                                                    ILogger logger, IToast toast) {
        // Logger.setLogger ignores null, so passing a null logger keeps whatever logger was
        // already in place.
        AppHolder.initialize(application, appSecret, isDebug);
        // Runs after initialize, so the environment is set up before the new logger or toast is
        // installed.
        Logger.setLogger(logger);
        ToastHolder.setToast(toast);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
        Tracer.mark(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.mark(0);
    }

}
