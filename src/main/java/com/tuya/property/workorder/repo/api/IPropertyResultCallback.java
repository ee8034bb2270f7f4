package com.tuya.property.workorder.repo.api;

/**
 * <p>
 * 通用的返回类型
 */
public interface IPropertyResultCallback<T> {
    /**
     * 接口调用失败
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     */
    void onFailure(String errorCode, String errorMessage);

    /**
     * 接口调用成功，返回成功结果
     *
     * @param result 成功的结果
     */
    void onSuccess(T result);
}
