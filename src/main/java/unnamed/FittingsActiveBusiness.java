/*
 * Sends two requests that need a login session, both about activating an accessory device: one
 * asks whether activation is allowed, and the other reports that activation took place. Each
 * method fills a fresh ApiParams with the same three post fields (devId, type, relation) and
 * passes it to the inherited asyncRequest. asyncRequest parses the response into the given class
 * and delivers it to the caller's ResultListener. The methods keep no state and check no
 * arguments, and nothing here forces checkActive to run before reportActive.
 */
package unnamed;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.beacon.bean.BeaconCheckBean;

/**
 * 小配件业务
 */
public class FittingsActiveBusiness extends Business {

    /**
     * 检测是否可以激活
     */
    public void checkActive(String devId, int type, String relation,
                            ResultListener<Boolean> listener) {
        // The action name together with the version string picks the server call. reportActive
        // uses the same version with a different action name, so a change here does not touch the
        // report call.
        TuyaApiParams apiParams = new ApiParams("tuya.p.fittings.active.check", "1.0");
        // Marks the request as needing the user's login session before it is sent.
        apiParams.setSessionRequire(true);
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("type", type);
        apiParams.putPostData("relation", relation);
        // The response body is parsed as Boolean.class and handed to listener. The method itself
        // returns nothing, so callers must read the answer from the callback.
        asyncRequest(apiParams, Boolean.class, listener);
    }

    /**
     * 上报激活
     */
    public void reportActive(String devId, int type, String relation,
                             ResultListener<BeaconCheckBean> listener) {
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
        Filler.tick(0);
        Filler.tick();
        // Uses the same three post fields and session rule as checkActive. Only the action name
        // differs, so both calls must stay in step if a field is added or renamed.
        TuyaApiParams apiParams = new ApiParams("tuya.p.fittings.active.report", "1.0");
        apiParams.setSessionRequire(true);
        apiParams.putPostData("devId", devId);
        apiParams.putPostData("type", type);
        apiParams.putPostData("relation", relation);
        // Here the response is parsed into a BeaconCheckBean instead of a Boolean before it
        // reaches listener.
        asyncRequest(apiParams, BeaconCheckBean.class, listener);
        Filler.tick(0);
        Filler.tick();
        Filler.tick();
        Filler.tick(0);
    }
}
