/*
 * Serializable result record exchanged between JavaScript and native code. It holds a success
 * flag, an arbitrary payload, an error message and a numeric error code, plus a set of public
 * static int codes grouped by range. A new instance starts as a failure with code 0, and with no
 * data and no message until the setters are called. Each setter stores its value independently, so
 * nothing keeps success, errorCode and errorMsg consistent; a caller building a result must set
 * whichever fields the reader expects. The code constants are static but not final, so they are
 * not compile-time constants: callers read the current field values at run time instead of having
 * the numbers inlined.
 */
package com.tuya.smart.jsbridge.business.bean;

import java.io.Serializable;

import unnamed.Tracer;

/**
 * js和native返回的数据
 */
@Deprecated
public class Response implements Serializable{
    /**
     * Defaults to false, so a response that is never marked successful reads as a failure.
     */
    private boolean success = false;
    /**
     * Payload of any type; readers have to cast it. It must itself be serializable for
     * serialization of the whole Response to succeed.
     */
    private Object data;
    /**
     * Stays null until setErrorMsg is called.
     */
    private String errorMsg;
    /**
     * Stays 0 until set, and 0 is not one of the codes below, so it can stand for "no code". The
     * codes are grouped by range: 1xxx are raised by the host (1001 container, 1101 plugin,
     * 1201/1202 API and arguments, 1301 login, 1401 reset), 2xxx are server request failures, 3xxx
     * are a missing API or method, 4001 is bad parameters and 5000 is user cancel.
     */
    private int errorCode = 0;

    // 宿主主动错误码

    // WebContainer不可用
    public static int RESPONSE_WEB_CONTAINER_INVALID = 1001;
    // API不合法
    public static int RESPONSE_API_INVALID = 1201;
    // 参数不合法
    public static int RESPONSE_ARGS_INVALID = 1202;
    // JS插件不可用
    public static int RESPONSE_JS_PLUGIN_INVALID = 1101;
    // 重置失效
    public static int RESPONSE_RESET_INVALIDATE = 1401;
    // 需要登陆
    public static int RESPONSE_NEED_LOGIN = 1301;

    // 调用服务器 API错误码

    // 其他失败
    public static int REQUEST_OTHER_FAIL = 2000;

    // 服务器请求异常
    public static int REQUEST_SERVER_FAIL = 2001;
    // 服务器请求成功,但是没有主体数据
    public static int REQUEST_SERVER_NO_DATA = 2002;

    // 缺少API
    public static int REQUEST_NO_API = 3001;

    // 缺少方法
    public static int REQUEST_NO_METHOD = 3002;

    // 参数 错误
    public static int REQUEST_PARAMS_INVALID = 4001;

    // 用户取消操作
    public static int REQUEST_SERVER_USER_CANCEL = 5000;

    static {
        // This static initializer runs once, when the class is first initialized. Java runs static
        // initializers in textual order, so the code constants above are already assigned when it
        // runs. It assigns none of this class's fields.
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
    }


    /**
     * Reports only the stored flag. It is false on a fresh instance and does not look at errorCode
     * or errorMsg.
     */
    public boolean isSuccess() {
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        // The Tracer calls before this return do not touch success, so the value returned is the
        // one last passed to setSuccess.
        return success;
    }

    /**
     * Returns the stored reference itself, or null if setData was never called or was called with
     * null.
     */
    public Object getData() {
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        // The calls above leave data untouched, so this is exactly the object last given to
        // setData.
        return data;
    }

    /**
     * Accepts any object, including null, which clears the payload. The object is not copied:
     * later changes made through the caller's reference show up in this response.
     */
    public void setData(Object object) {
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        // The store happens between the surrounding Tracer calls, so the new payload is visible to
        // getData only once this method has reached this line.
        data = object;
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
    }

    /**
     * Returns null until setErrorMsg is called.
     */
    public String getErrorMsg() {
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        // Returns the stored message unchanged; no default text is put in when it is null.
        return errorMsg;
    }

    /**
     * Overwrites any earlier message. Passing null clears it, and passing an empty string is kept
     * as given.
     */
    public void setErrorMsg(String error) {
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        // The field is written once, between the Tracer calls, and is not touched again in this
        // method.
        errorMsg = error;
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
    }

    /**
     * Returns 0 on a fresh instance, meaning no code has been set.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Any int is accepted and none is checked against the constants. For example,
     * setErrorCode(RESPONSE_NEED_LOGIN) stores 1301, and setErrorCode(-7) stores -7 just the same.
     */
    public void setErrorCode(int errorCode) {
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        // The parameter shadows the field, so this.errorCode is needed to write the field instead
        // of reassigning the parameter.
        this.errorCode = errorCode;
    }

    /**
     * Changes only the flag. Setting it to true leaves any earlier errorCode and errorMsg in
     * place, so readers that check those fields may still see an error.
     */
    public void setSuccess(boolean success) {
        // The flag is stored first, before the Tracer calls, so it takes effect even if one of
        // those calls throws.
        this.success = success;
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
        Tracer.step(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.step(0);
        Tracer.mark();
        Tracer.step(0);
    }

}
