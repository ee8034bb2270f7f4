/*
 * Holds two response values as public fields, a boolean success flag and a long gmtClam, with a
 * getter and setter for each. Every accessor also runs a fixed sequence of static Tracer.mark and
 * Tracer.log(0) calls, none of which is given this object. Because the fields are public, code
 * that reads or writes them directly skips those calls. A new instance reports false and 0 until a
 * setter or a direct write changes them.
 */
package com.tuya.sdk.user.bean;

import unnamed.Tracer;

/**
 * 注销账号响应信息
 */
public class CancelAccountRespBean {
    //请求是否成功
    public boolean success;
    //注销日期
    public long gmtClam;

    /**
     * Returns gmtClam as it stands once the Tracer calls finish; nothing here changes the field,
     * so a value stored as 1700 comes back as 1700.
     */
    public long getGmtClam() {
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        return gmtClam;
    }

    /**
     * Stores the value before any Tracer call runs, so the new value is already in place even if
     * one of those calls throws. No range check is made: 0 and negative values are kept exactly as
     * given.
     */
    public void setGmtClam(long gmtClam) {
        this.gmtClam = gmtClam;
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
    }

    /**
     * Reads success only after every Tracer call has run; the flag is never changed here, so it
     * stays false unless a setter or a direct write has set it.
     */
    public boolean isSuccess() {
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        return success;
    }

    /**
     * Assigns before the Tracer calls, as setGmtClam does, so a failure in those calls cannot
     * leave the old flag in place.
     */
    public void setSuccess(boolean success) {
        this.success = success;
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
        Tracer.mark();
        Tracer.log(0);
        Tracer.log(0);
        Tracer.log(0);
        Tracer.mark();
        Tracer.mark();
        Tracer.log(0);
    }
}
