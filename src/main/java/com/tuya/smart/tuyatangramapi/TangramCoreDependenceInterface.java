/*
 * Groups callback contracts that core code uses to get statistics reporting, debug logging and app
 * context services. Each is only declared here; any implementation must come from elsewhere.
 */
package com.tuya.smart.tuyatangramapi;

import android.content.Context;

import java.util.Map;

/**
 * Dependence of core
 */
public interface TangramCoreDependenceInterface {

    /**
     * Declares no methods, so it carries no behavior of its own.
     */
    interface StartUpInterface {

    }

    interface StatServiceInterface {

        boolean debug();

        void event(String ev);

        void event(String ev, Map<String, String> attributes);
    }

    interface LogUtilInterface {

        void d(String kTag, String kMsg);
    }

    interface MicroContextInterface {

        Context getContext();

        String getAppVersion();

        String getProcessName();

        void runOnUiThread(Runnable r);
    }
}
