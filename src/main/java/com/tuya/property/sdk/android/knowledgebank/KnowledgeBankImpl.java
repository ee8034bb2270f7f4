/*
 * Serves knowledge-bank lookups, one phenomenon's detail and a paged, filtered phenomenon list, by
 * passing each request to a single PhenomenonApi client and adapting its Business.ResultListener
 * callbacks to ITuyaPropertyResultCallback. One instance exists per process through a lazily
 * loaded holder class, and the private constructor creates the client. Failures reach the caller
 * as the response's error code and message, successes as the parsed bean.
 */
package com.tuya.property.sdk.android.knowledgebank;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.konwledgebank.api.ITuyaPropertyEBAKnowledgeBankService;
import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonDetailBean;
import com.tuya.property.android.konwledgebank.bean.TuyaPropertyEBAPhenomenonListBean;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import unnamed.PhenomenonApi;

/**
 * 知识库业务类
 */
public class KnowledgeBankImpl implements ITuyaPropertyEBAKnowledgeBankService {

    private PhenomenonApi knowledgeBankClient;


    private KnowledgeBankImpl() {
        knowledgeBankClient=new PhenomenonApi();
    }

    /**
     * 获取单例实例
     */
    public static KnowledgeBankImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM initializes this holder on the first getInstance call, giving lazy, thread-safe
     * creation without explicit locking.
     */
    private static class InstanceHolder {
        public static final KnowledgeBankImpl INSTANCE = new KnowledgeBankImpl();
    }

    @Override
    public void getKnowledgeDetail(String phenomenonId,String lang, ITuyaPropertyResultCallback<TuyaPropertyEBAPhenomenonDetailBean> resultCallback) {
        // With no client the method returns without calling the callback, so the caller gets
        // neither success nor failure.
        if (knowledgeBankClient == null) {
            return;
        }
        knowledgeBankClient.fetchIssueDetail(phenomenonId, lang, new Business.ResultListener<TuyaPropertyEBAPhenomenonDetailBean>() {
            @Override
            public void onFailure(BusinessResponse response, TuyaPropertyEBAPhenomenonDetailBean result, String error) {
                if (resultCallback != null) {
                    // The result bean and error string are dropped here; only the response's code
                    // and message reach the caller.
                    resultCallback.onFailure(response.errorCode, response.errorMsg);
                }
            }

            @Override
            public void onSuccess(BusinessResponse response, TuyaPropertyEBAPhenomenonDetailBean result, String error) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

        });
    }

    @Override
    public void getKnowledgeList(String type, String lang, String keyword, int page, int pageSize, ITuyaPropertyResultCallback<TuyaPropertyEBAPhenomenonListBean> resultCallback) {

        if (knowledgeBankClient == null) {
            return;
        }
        // Page and pageSize pass through unchecked, so PhenomenonApi decides how they are
        // interpreted.
        knowledgeBankClient.fetchIssuePage(type, lang, keyword, page, pageSize,new Business.ResultListener<TuyaPropertyEBAPhenomenonListBean>() {
            @Override
            public void onFailure(BusinessResponse response, TuyaPropertyEBAPhenomenonListBean result, String error) {
                if (resultCallback != null) {
                    resultCallback.onFailure(response.errorCode, response.errorMsg);
                }
            }

            @Override
            public void onSuccess(BusinessResponse response, TuyaPropertyEBAPhenomenonListBean result, String error) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(result);
                }
            }

        });
    }

}
