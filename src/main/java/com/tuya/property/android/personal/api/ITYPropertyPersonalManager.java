/*
 * Declares the personal-account operations a manager exposes, each reporting its outcome
 * asynchronously through an ITuyaPropertyResultCallback rather than a return value, with most
 * calls keyed by a house id.
 */
package com.tuya.property.android.personal.api;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.personal.bean.TYPropertyPersonalInfoModel;
import com.tuya.property.android.personal.bean.TYPropertyPersonalRolesModel;

import java.util.ArrayList;

public interface ITYPropertyPersonalManager {

    /**
     * Declared without a callback or return value; what it releases is left to the implementation.
     */
    void onDestory();

    /**
     * 获取个人信息
     */
    void getPersonalInfo(String houseId, ITuyaPropertyResultCallback<TYPropertyPersonalInfoModel> callback);

    void getCode(String houseId, String callerCode, String callerType, ITuyaPropertyResultCallback<Boolean> callback);

    void logoff(String houseId, String callerType, String validationCode, ITuyaPropertyResultCallback<Boolean> callback);

    /**
     * 获取个人角色列表
     *
     * @param callback 回调
     */
    void getPersonalRoles(ITuyaPropertyResultCallback<ArrayList<TYPropertyPersonalRolesModel>> callback);
}
