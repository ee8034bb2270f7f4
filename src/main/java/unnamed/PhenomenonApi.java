/*
 * Sends two session-bound requests to a knowledge-base issue service through the request machinery
 * inherited from Business: a paged list of issues filtered by block, catalog and phenomenon text,
 * and the detail of one issue. Each method builds an ApiParams from an API name and the version
 * "1.0". It adds its arguments as POST data, marks the request as needing a session, and passes it
 * to asyncRequest together with a bean class and the caller's listener. The class keeps no fields,
 * so calls do not depend on one another and may come in any order.
 */
package unnamed;

import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonDetailBean;
import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonListBean;
import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;

/**
 * Gets asyncRequest from Business; declares no fields, so every request is built only from the
 * arguments of the call.
 */
public class PhenomenonApi extends Business {

    /**
     * 获取问题库知识点列表
     *
     * @param blockId    楼栋ID
     * @param catalogId  类目ID
     * @param phenomenon 问题现象
     * @param pageNo     页码
     * @param pageSize   每一页大小
     */
    public void fetchIssuePage(String blockId, String catalogId, String phenomenon, int pageNo, int pageSize, ResultListener<TuyaPropertyEBAPhenomenonListBean> resultListener) {
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        // The API name and the version string together select the server endpoint, so changing
        // either one sends the request to a different endpoint; the detail method uses the same
        // version with a different name.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.knowledge.base.issue.page", "1.0");
        // Arguments go into putPostData exactly as given, with no null or empty check in this
        // method, so any validation has to happen in the caller or on the server.
        apiParams.putPostData("blockId", blockId);
        apiParams.putPostData("catalogId", catalogId);
        apiParams.putPostData("phenomenon", phenomenon);
        // pageNo and pageSize are passed as ints with no range check here, so zero or negative
        // values reach the server unchanged; a caller asking for the third page of 20 passes 3 and
        // 20 only if the server counts pages from 1.
        apiParams.putPostData("pageNo", pageNo);
        apiParams.putPostData("pageSize", pageSize);
        // Marks the request as needing the user's session, as in fetchIssueDetail.
        apiParams.setSessionRequire(true);
        // The bean class must match the listener's type argument, so changing the response type
        // means changing both this class literal and the ResultListener type in the signature.
        asyncRequest(apiParams, TuyaPropertyEBAPhenomenonListBean.class, resultListener);
    }

    //查询问题库详情
    public void fetchIssueDetail(String blockId, String issueId, ResultListener<TuyaPropertyEBAPhenomenonDetailBean> resultListener) {
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        // The detail lookup takes a block and an issue id, and is built the same way as the page
        // request, with its own API name.
        TuyaApiParams apiParams = new ApiParams("tuya.industry.community.keeper.app.knowledge.base.issue.detail", "1.0");
        apiParams.putPostData("blockId", blockId);
        // issueId is a String here, passed through unchanged, and is typically taken from an entry
        // of the page result.
        apiParams.putPostData("issueId", issueId);
        apiParams.setSessionRequire(true);
        // The listener is typed to the detail bean, so it must match the class passed in this
        // call.
        asyncRequest(apiParams, TuyaPropertyEBAPhenomenonDetailBean.class, resultListener);
        // apiParams is not referenced after asyncRequest, so the calls below cannot change what is
        // sent.
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.step();
        Filler.step();
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
        Filler.pad(0);
        Filler.step();
        Filler.pad(0);
    }

}
