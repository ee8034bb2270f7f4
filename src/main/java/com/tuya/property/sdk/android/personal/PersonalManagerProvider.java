/*
 * Singleton that implements the personal-manager interface by forwarding each call to one
 * PropertyUserBusiness owned by the provider. Before forwarding, it wraps the caller's result
 * callback in a new CallbackListener, and the business layer reports back through that listener.
 * Every caller of getInstance shares this one business object, so its lifetime is the lifetime of
 * the provider.
 */
package com.tuya.property.sdk.android.personal;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.personal.api.ITYPropertyPersonalManager;
import com.tuya.property.android.personal.bean.TYPropertyPersonalInfoModel;
import com.tuya.property.android.personal.bean.TYPropertyPersonalRolesModel;
import com.tuya.property.sdk.android.core.CallbackListener;

import java.util.ArrayList;

import unnamed.PropertyUserBusiness;

/**
 * The personal service of the property SDK: the caller's arguments go to the user calls in order
 * (country code, account, code type / code).
 */
public class PersonalManagerProvider implements ITYPropertyPersonalManager {

    /**
     * Created when the class is initialised, so getInstance never returns null.
     */
    private static final PersonalManagerProvider INSTANCE = new PersonalManagerProvider();

    private final PropertyUserBusiness business = new PropertyUserBusiness();

    public static PersonalManagerProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Calls onDestroy on the one business object that every later method on this singleton still
     * goes through.
     */
    @Override
    public void onDestory() {
        business.onDestroy();
    }

    @Override
    public void getPersonalInfo(String houseId, ITuyaPropertyResultCallback<TYPropertyPersonalInfoModel> callback) {
        business.fetchUserInfo(houseId, new CallbackListener<>(callback));
    }

    @Override
    public void getCode(String houseId, String callerCode, String callerType, ITuyaPropertyResultCallback<Boolean> callback) {
        // houseId, callerCode and callerType reach sendCode unchanged and in the same order.
        business.sendCode(houseId, callerCode, callerType, new CallbackListener<>(callback));
    }

    @Override
    public void logoff(String houseId, String callerType, String validationCode, ITuyaPropertyResultCallback<Boolean> callback) {
        // callerType comes before validationCode both here and in disableUser, and both are
        // Strings, so swapped arguments are not caught when the code compiles.
        business.disableUser(houseId, callerType, validationCode, new CallbackListener<>(callback));
    }

    @Override
    public void getPersonalRoles(ITuyaPropertyResultCallback<ArrayList<TYPropertyPersonalRolesModel>> callback) {
        // No house id is sent. The list comes from fetchHiddenRoles.
        business.fetchHiddenRoles(new CallbackListener<>(callback));
    }
}
