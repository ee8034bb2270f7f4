/*
 * Wraps five butler-help cloud APIs, each at version 1.0 and flagged as requiring the user
 * session. Every method builds ApiParams, puts its arguments as post data under fixed keys, and
 * passes them to asyncRequest with a result class. The listener then receives the parsed result or
 * a failure asynchronously. The methods share no state, so they can be called in any order.
 */
package unnamed;

import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpDetailBean;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpListBean;
import com.tuya.property.android.butlerhelp.bean.TuyaPropertyButlerHelpTaskListBean;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

/**
 * The butler-help cloud calls: pending count, help detail, owner's pending tasks, task list and
 * handling a help request.
 */
public class ButlerHelpBusiness extends Business {

    public void requestPendingTaskCount(String communityId, String projectId, ResultListener<Object> listener) {
        // The result class is Object, so the pending count reaches the listener untyped and the
        // caller has to read it from whatever the response parses to.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.butler.help.pending.num", "1.0");
        apiParams.putPostData("communityId", communityId);
        apiParams.putPostData("projectId", projectId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Object.class, listener);
    }

    /**
     * The detail is looked up by helpId within the community; no projectId is sent.
     */
    public void requestHelpDetail(String communityId, String helpId, ResultListener<TuyaPropertyButlerHelpDetailBean> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.butler.help.detail", "1.0");
        apiParams.putPostData("communityId", communityId);
        apiParams.putPostData("helpId", helpId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyButlerHelpDetailBean.class, listener);
    }

    /**
     * This takes the same communityId and projectId pair as the pending count, but the response is
     * parsed into a task-list bean.
     */
    public void requestOwnerPendingTask(String communityId, String projectId, ResultListener<TuyaPropertyButlerHelpTaskListBean> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.butler.help.owner.pending", "1.0");
        apiParams.putPostData("communityId", communityId);
        apiParams.putPostData("projectId", projectId);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyButlerHelpTaskListBean.class, listener);
    }

    /**
     * Paging is by pageNo and pageSize, both posted as integers; type is posted exactly as given.
     */
    public void requestTaskList(String communityId, String projectId, String type, int pageNo, int pageSize, ResultListener<TuyaPropertyButlerHelpListBean> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.butler.help.page", "1.0");
        apiParams.putPostData("communityId", communityId);
        apiParams.putPostData("projectId", projectId);
        apiParams.putPostData("type", type);
        apiParams.putPostData("pageNo", pageNo);
        apiParams.putPostData("pageSize", pageSize);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, TuyaPropertyButlerHelpListBean.class, listener);
    }

    /**
     * params goes out as one text field rather than being spread into keys, so the caller has to
     * build that text before calling. The listener gets the response parsed as a Boolean.
     */
    public void requestHandleButlerHelp(String communityId, String helpId, String operatorId, String params, ResultListener<Boolean> listener) {
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.butler.help.handle", "1.0");
        apiParams.putPostData("communityId", communityId);
        apiParams.putPostData("helpId", helpId);
        apiParams.putPostData("operatorId", operatorId);
        apiParams.putPostData("params", params);
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, Boolean.class, listener);
    }
}
