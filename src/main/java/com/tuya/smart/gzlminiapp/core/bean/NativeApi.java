/*
 * Mutable holder that pairs a method name string with a payload of generic type T, reached only
 * through plain getters and setters.
 */
package com.tuya.smart.gzlminiapp.core.bean;

public class NativeApi<T> {
    private String methodName;
    private T data;

    public T getData() {
        return data;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
