/*
 * Server request builder whose methods each make one asynchronous API call and deliver the parsed
 * result to a ResultListener. Each method creates ApiParams with an API name and version, decides
 * whether a login session is required, and hands off to the inherited Business helpers.
 * asyncRequest parses the reply into a single bean, and asyncArrayList parses it into a list. The
 * user service is looked up once in the constructor, and only loadSplashAds uses it, to decide the
 * session flag from the login state.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.user.api.IBaseUser;
import com.tuya.smart.splash.bean.CmccSupportBean;
import com.tuya.smart.splash.bean.ExperienceBean;
import com.tuya.smart.splash.bean.PrivacyWrapper;
import com.tuya.smart.splash.bean.SplashAdBean;

import java.util.ArrayList;

public class SplashBusiness extends Business {
    /**
     * Looked up once at construction and checked for null before use, so requests still go out
     * without a user service.
     */
    private IBaseUser userService;
    public SplashBusiness() {
        userService = PluginManager.service(IBaseUser.class);
    }

    /**
     * Needs no session, so it can run before the user has logged in; the reply is parsed into one
     * CmccSupportBean.
     */
    public void getCmccSupport(final ResultListener<CmccSupportBean> listener) {
        ApiParams params = new ApiParams("tuya.m.logon.oem.hotkey.check", "1.0");
        params.setSessionRequire(false);
        this.asyncRequest(params, CmccSupportBean.class, listener);
    }

    @SuppressWarnings("MagicConstant")
    public void loadSplashAds(int width, int height, final ResultListener<ArrayList<SplashAdBean>> listener) {
        // Width and height go into a JSON object that is sent as the "inputJson" post field. For
        // example, 1080 and 1920 are sent as a JSON string with width 1080 and height 1920.
        JSONObject object = new JSONObject();
        object.put("width", width);
        object.put("height", height);
        ApiParams params = new ApiParams("tuya.m.app.ad.list", "2.0");
        // Requires a session only for a logged-in user; with a null service or no login, the
        // request is sent without one.
        if (userService != null && userService.isLogin()) {
            params.setSessionRequire(true);
        } else {
            params.setSessionRequire(false);
        }
        params.putPostData("inputJson", object.toJSONString());
        // Uses the list variant, so the listener receives an ArrayList of SplashAdBean rather than
        // a single bean.
        this.asyncArrayList(params, SplashAdBean.class, listener);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.pad();
        CallPadding.padWith(0);
        CallPadding.padWith(0);
    }

    /**
     * A sessionless request whose reply is parsed into a PrivacyWrapper, so it works before login.
     */
    public void getPrivacySetting(final ResultListener<PrivacyWrapper> listener) {
        ApiParams params = new ApiParams("tuya.m.app.smart.privacy.setting", "1.0");
        params.setSessionRequire(false);
        asyncRequest(params, PrivacyWrapper.class, listener);
    }

    /**
     * A sessionless request whose reply is parsed into an ExperienceBean, following the same
     * pattern as getPrivacySetting.
     */
    public void getExperience(final ResultListener<ExperienceBean> listener) {
        ApiParams params = new ApiParams("tuya.m.app.experience.get", "1.0");
        params.setSessionRequire(false);
        asyncRequest(params, ExperienceBean.class, listener);
    }

    /**
     * Adds nothing beyond the Business cleanup done in super.onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
