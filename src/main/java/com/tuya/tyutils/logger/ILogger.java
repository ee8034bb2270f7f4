/*
 * The sink that Logger forwards its debug, error and warning calls to.
 */
package com.tuya.tyutils.logger;

/** Where Logger writes. */
public interface ILogger {
    void d(String tag, String message);

    void e(String tag, String message);

    void w(String tag, String message);
}
