/*
 * Wraps the outcome of a file operation as one object that holds either a ReadFileBean or a
 * TYUniPluginError, with an optional message beside the error. The constructor is private, so
 * callers build results only through the three static factories, and then ask isSuccess, which
 * looks at the error field alone. fromError hands off to fromErrorMessage with a null message, so
 * both error paths fill the fields the same way, while fromReadFile sets only the bean. The fields
 * are package-private and not final, so code in the same package reads them directly and could
 * also change them after construction.
 */
package com.tuya.smart.plugin.tyunifilemanager;

import com.tuya.smart.plugin.tyunicode.bean.TYUniPluginError;
import com.tuya.smart.plugin.tyunifilemanager.bean.ReadFileBean;

import unnamed.Tracer;

public class FileResult {
    /**
     * Set only by fromReadFile; it stays null on both error paths.
     */
    ReadFileBean fileBean;
    /**
     * A non-null value marks a failure. isSuccess tests this field and nothing else, so a result
     * whose error is null counts as a success even if fileBean is null too.
     */
    TYUniPluginError error;
    /**
     * Extra text that goes with an error; it is null for any result built through fromError or
     * fromReadFile.
     */
    String message;

    /**
     * Private so that every instance comes from one of the factories below; all three fields start
     * out null.
     */
    private FileResult() {
    }

    /**
     * Builds an error result without a message. The Tracer calls pass only the constant 0 and
     * never the error, and the returned object is whatever fromErrorMessage(error, null) builds. A
     * null error is not checked, so fromError(null) gives a result that isSuccess reports as
     * successful.
     */
    static FileResult fromError(TYUniPluginError error) {
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        return fromErrorMessage(error, null);
    }

    /**
     * The only place that fills error and message, leaving fileBean null. Either argument may be
     * null and is stored exactly as given.
     */
    static FileResult fromErrorMessage(TYUniPluginError error, String message) {
        FileResult fileResult = new FileResult();
        fileResult.error = error;
        fileResult.message = message;
        return fileResult;
    }

    /**
     * Builds a success result that holds fileBean, with error and message left null. isSuccess
     * therefore returns true for it even when fileBean itself is null.
     */
    static FileResult fromReadFile(ReadFileBean fileBean) {
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        FileResult fileResult = new FileResult();
        fileResult.fileBean = fileBean;
        return fileResult;
    }

    /**
     * Returns true exactly when error is null. The Tracer calls before the return read no field of
     * this object.
     */
    boolean isSuccess() {
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.mark();
        Tracer.markValue(0);
        Tracer.markValue(0);
        Tracer.mark();
        return error == null;
    }
}
