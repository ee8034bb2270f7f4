/*
 * Builds session-bound requests to community property endpoints and sends them asynchronously
 * through the inherited Business helpers. Each method names an API at version "1.0", adds its
 * arguments as post data and marks the request as needing a session before handing it off. No
 * method blocks or returns a value; results reach the caller only through the supplied listener.
 * sendCode and disableUser both identify the account by a country code plus an account string.
 */
package unnamed;

import com.tuya.property.android.personal.bean.TYPropertyPersonalInfoModel;
import com.tuya.property.android.personal.bean.TYPropertyPersonalRolesModel;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

import java.util.ArrayList;

public class PropertyUserBusiness extends Business {
    public void sendCode(String countryCode, String account, String codeType, ResultListener<Boolean> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.property.user.get.code", "1.0");
        apiParams.putPostData("countryCode", countryCode);
        apiParams.putPostData("account", account);
        apiParams.putPostData("codeType", codeType);
        apiParams.setSessionRequire(true);
        // The response is parsed as a Boolean and delivered to the listener.
        asyncRequest(apiParams, Boolean.class, listener);
    }

    public void fetchUserInfo(String industryType, ResultListener<TYPropertyPersonalInfoModel> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.base.get.userinfo.by.sid", "1.0");
        apiParams.putPostData("industryType", industryType);
        apiParams.setSessionRequire(true);
        // The industry type is the only parameter; the user is identified by the session rather
        // than by an account argument.
        asyncRequest(apiParams, TYPropertyPersonalInfoModel.class, listener);

    }

    public void fetchHiddenRoles(ResultListener<ArrayList<TYPropertyPersonalRolesModel>> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.role.exclude.hide.byadmin", "1.0");
        apiParams.setSessionRequire(true);
        // Uses the list variant, so the response is parsed as a list of role models rather than a
        // single object.
        asyncArrayList(apiParams, TYPropertyPersonalRolesModel.class, listener);
    }

     public void disableUser(String countryCode, String account, String code, ResultListener<Boolean> listener){
         TuyaApiParams apiParam = new ApiParams("tuya.industry.community.property.user.disable", "1.0");
         apiParam.putPostData("countryCode", countryCode);
         apiParam.putPostData("account", account);
         // The caller's code is sent under the key "code", while sendCode's type argument goes
         // under "codeType".
         apiParam.putPostData("code", code);
         apiParam.setSessionRequire(true);
         asyncRequest(apiParam,Boolean.class,listener);
     }


}
